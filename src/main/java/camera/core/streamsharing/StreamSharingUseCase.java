package camera.core.streamsharing;

import cameracore.CameraUseCase;

/**
 * A use case that feeds several outputs from one camera stream.
 */
public class StreamSharingUseCase extends CameraUseCase {
}
