package cameracore;

/**
 * Told of each frame's capture result.
 */
public interface FrameAnalyzer {
    /**
     * Receives a CaptureFrame that wraps the camera2 result of each frame.
     */
    void onCaptureResult(CaptureFrame frame);
}
