package camera.core.impl;

/**
 * The kind of capture a use case does.
 */
public enum CaptureType {
    /**
     * UseCaseChecks.isVideoCapture tests for VIDEO_CAPTURE only.
     */
    PREVIEW, STREAM_SHARING, IMAGE_CAPTURE, VIDEO_CAPTURE
}
