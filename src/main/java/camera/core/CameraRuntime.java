/*
 * Holds the camera runtime's shared state: a caller-given executor, a single-thread controller and
 * the camera registry. Building it starts init, and each call to shutdown builds a new future.
 */
package camera.core;

import android.content.Context;

import app.camera.internal.CallbackDispatcher;

import camera.quirks.DeviceEventHandler;

import cameraimpl.CameraRegistry;

import concurrent.FutureFactory;

import futures.FutureResult;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera runtime: init starts when it is built, and shutdown releases every camera.
 */
public class CameraRuntime {
    public final Executor executor;
    public final ExecutorService controller = Executors.newSingleThreadExecutor();
    public final CameraRegistry repository = new CameraRegistry();
    public final FutureResult initFuture;

    public CameraRuntime(Context context, Executor executor) {
        // Assigned before init starts, because the init dispatcher is handed this runtime while
        // the constructor is still running.
        this.executor = executor;
        initFuture = FutureFactory.fromResolver(new CallbackDispatcher(1, this, context));
    }

    public FutureResult shutdown() {
        return FutureFactory.fromResolver(new DeviceEventHandler(this, 1));
    }
}
