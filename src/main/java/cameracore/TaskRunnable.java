/*
 * Runs one step of a runtime future on whatever executor it is given; first and second mean
 * different things for each kind.
 */
package cameracore;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameraimpl.CameraRegistry;

/**
 * Kind 7 marks a camera released and ends the deinit after the last one; kind 1 ends shutdown.
 */
public final class TaskRunnable implements Runnable {
    final int kind;
    final Object first;
    final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any kind other than 7 treats second as a completer and completes it with null.
        if (kind != 7) {
            ((CallbackToFutureAdapter.Completer) second).set(null);
            return;
        }
        CameraRegistry repo = (CameraRegistry) first;
        // The removal and the empty check happen together under the registry lock that other users
        // of the set also take.
        synchronized (repo.lock) {
            repo.releasingCameras.remove(second);
            if (repo.releasingCameras.isEmpty()) {
                repo.deinitCompleter.set(null);
                // Cleared after completion, so no deinit is left pending.
                repo.deinitCompleter = null;
                repo.deinitFuture = null;
            }
        }
    }
}
