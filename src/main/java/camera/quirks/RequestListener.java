/*
 * Turns a camera2 capture callback into a future: the future is created when the listener is
 * built, and the completer is set when a capture completes.
 */
package camera.quirks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.FutureFactory;

import futures.FutureResult;

/**
 * Completes its future when the capture request's result arrives.
 */
public final class RequestListener extends CameraCaptureSession.CaptureCallback {
    public CallbackToFutureAdapter.Completer completer;
    public final FutureResult future = FutureFactory.fromResolver(new DeviceEventHandler(this, 0));

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The completer ignores completions that arrive after the first.
        completer.set(null);
    }
}
