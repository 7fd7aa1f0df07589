package cameracore;

import android.hardware.camera2.CaptureResult;

/**
 * The camera's result for one captured frame.
 */
public class CaptureFrame {
    public CaptureFrame(CaptureResult result) {
    }
}
