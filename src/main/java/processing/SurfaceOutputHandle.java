package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.quirks.DeviceEventHandler;

import concurrent.FutureFactory;

import futures.FutureResult;

/**
 * A processor's output surface; its close future completes when it is closed.
 */
public class SurfaceOutputHandle {
    public CallbackToFutureAdapter.Completer closeCompleter;
    public final FutureResult closeFuture = FutureFactory.fromResolver(new DeviceEventHandler(this, 2));

    public void close() {
        // Completes the close future with null through the completer; a still-null closeCompleter
        // throws NullPointerException.
        closeCompleter.set(null);
    }
}
