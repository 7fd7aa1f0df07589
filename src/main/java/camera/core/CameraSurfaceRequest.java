package camera.core;

import android.util.Size;
import android.view.Surface;

import app.camera.internal.CallbackDispatcher;

import concurrent.FutureFactory;

import futures.FutureResult;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * A request for a surface of the given size to render camera frames into.
 */
public class CameraSurfaceRequest {
    public final Size resolution;
    public final DynamicRangeSpec dynamicRange;
    /**
     * This is created at its declaration, so it already exists when the constructor passes it to
     * the recreation resolver.
     */
    public final AtomicReference<Object> recreationCompleter = new AtomicReference<>();
    public final FutureResult recreation;
    public Surface surface;
    Executor releaseExecutor;
    Consumer<Object> releaser;

    public CameraSurfaceRequest(Size resolution, DynamicRangeSpec dynamicRange) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        recreation = FutureFactory.fromResolver(new CallbackDispatcher(3, this, recreationCompleter));
    }

    /**
     * Must run before releaseSurface, which uses all three fields without a null check.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> releaser) {
        this.surface = surface;
        releaseExecutor = executor;
        this.releaser = releaser;
    }

    /** Called once the camera is done with the surface: the provider's releaser gets it back. */
    public void releaseSurface() {
        // The surface is read now, so the releaser gets this surface even if provideSurface runs
        // again before the task does.
        Surface s = surface;
        releaseExecutor.execute(() -> releaser.accept(s));
    }
}
