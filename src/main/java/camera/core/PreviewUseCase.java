package camera.core;

import cameracore.CameraUseCase;

/**
 * The preview use case.
 */
public class PreviewUseCase extends CameraUseCase {
}
