package features;

import feature.CameraFeature;

/**
 * The still image format feature.
 */
public class StillCaptureFeature extends CameraFeature {
    /**
     * Only passes value on, and toString shows it as "StillCaptureFeature(value)".
     */
    public StillCaptureFeature(Object value) {
        super(value);
    }
}
