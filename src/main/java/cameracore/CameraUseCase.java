package cameracore;

import camera.core.impl.CaptureType;

/**
 * A use case bound to the camera; captureType marks what it captures.
 */
public abstract class CameraUseCase {
    /**
     * Not final and may be null; UseCaseChecks treats null as not a video capture.
     */
    public CaptureType captureType;
}
