package cameraimpl;

import futures.FutureResult;

/**
 * An open camera; release completes when the camera is closed.
 */
public interface CameraHandle {
    /**
     * A handle being released sits in CameraRegistry.releasingCameras until a kind 7 TaskRunnable
     * removes it.
     */
    FutureResult release();
}
