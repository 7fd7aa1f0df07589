/*
 * Maps a use case to its UseCaseType. Preview is checked first, then image capture, then video
 * capture. Anything else is UNDEFINED.
 */
package featuregroup;

import camera.core.ImageCaptureUseCase;
import camera.core.PreviewUseCase;

import camerautil.UseCaseChecks;

import cameracore.CameraUseCase;

/**
 * Tells the type of a use case.
 */
public final class UseCaseTypeResolver {
    public static UseCaseType fromUseCase(CameraUseCase useCase) {
        if (useCase instanceof PreviewUseCase) return UseCaseType.PREVIEW;
        if (useCase instanceof ImageCaptureUseCase) return UseCaseType.IMAGE_CAPTURE;
        return UseCaseChecks.isVideoCapture(useCase) ? UseCaseType.VIDEO_CAPTURE : UseCaseType.UNDEFINED;
    }
}
