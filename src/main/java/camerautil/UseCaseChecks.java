/*
 * True only for the video capture type; a use case with no type set is not video.
 */
package camerautil;

import camera.core.impl.CaptureType;

import cameracore.CameraUseCase;

/**
 * Checks on use cases.
 */
public final class UseCaseChecks {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.captureType == CaptureType.VIDEO_CAPTURE;
    }
}
