package features;

import feature.CameraFeature;

/**
 * The video stabilisation feature.
 */
public class StabilityFeature extends CameraFeature {
    /**
     * Only passes value on, and toString shows it as "StabilityFeature(value)".
     */
    public StabilityFeature(Object value) {
        super(value);
    }
}
