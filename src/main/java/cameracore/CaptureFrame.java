package cameracore;

import android.hardware.camera2.CaptureResult;

/**
 * The camera's result for one captured frame.
 */
public class CaptureFrame {
    /**
     * The camera2 result that FrameAnalyzer.onCaptureResult receives for this frame.
     */
    public final CaptureResult result;

    public CaptureFrame(CaptureResult result) {
        this.result = result;
    }
}
