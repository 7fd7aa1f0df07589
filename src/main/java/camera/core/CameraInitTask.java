/*
 * Lists the device's camera ids through CameraManager, records a LocalCamera for each in the
 * runtime's repository under its lock, and completes the future. After a failure, if less than
 * 2500 ms have passed since startMs, it posts a new task with attempt+1 to the main looper, which
 * hands it to executor after 500 ms. Otherwise the failure completes the future.
 */
package camera.core;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameraimpl.LocalCamera;

import java.util.concurrent.Executor;

/**
 * One init attempt: it registers the device's cameras, and a failure is retried for a while.
 */
public class CameraInitTask implements Runnable {
    static final long RETRY_WINDOW_MS = 2500, RETRY_DELAY_MS = 500;
    final CameraRuntime runtime;
    final Context context;
    final Executor executor;
    public final int attempt;
    final CallbackToFutureAdapter.Completer completer;
    final long startMs;

    public CameraInitTask(CameraRuntime runtime, Context context, Executor executor, int attempt,
                          CallbackToFutureAdapter.Completer completer, long startMs) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            synchronized (runtime.repository.lock) {
                for (String id : manager.getCameraIdList()) runtime.repository.cameras.put(id, new LocalCamera(id));
            }
            completer.set(null);
        } catch (Exception e) {
            // startMs is passed on unchanged to every attempt, so the window covers all retries
            // together: a failure at 2400 ms retries, while one at 2600 ms fails the future.
            if (SystemClock.elapsedRealtime() - startMs < RETRY_WINDOW_MS) {
                CameraInitTask next = new CameraInitTask(runtime, context, executor, attempt + 1, completer, startMs);
                new Handler(Looper.getMainLooper()).postDelayed(() -> executor.execute(next), RETRY_DELAY_MS);
            } else {
                completer.setException(e);
            }
        }
    }
}
