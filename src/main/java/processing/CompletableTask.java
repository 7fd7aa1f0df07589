package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.quirks.DeviceEventHandler;

import concurrent.FutureFactory;

import futures.FutureResult;

/**
 * A future completed from outside through its completer.
 */
public class CompletableTask {
    /**
     * Completing future from outside goes through this completer, which is null until it is
     * assigned.
     */
    public CallbackToFutureAdapter.Completer completer;
    public final FutureResult future = FutureFactory.fromResolver(new DeviceEventHandler(this, 6));
}
