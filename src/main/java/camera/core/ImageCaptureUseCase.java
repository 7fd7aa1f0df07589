package camera.core;

import cameracore.CameraUseCase;

/**
 * The still image capture use case.
 */
public class ImageCaptureUseCase extends CameraUseCase {
}
