package features;

import feature.CameraFeature;

/**
 * The frame rate range feature.
 */
public class RateFeature extends CameraFeature {
    /**
     * Only passes value on, and toString shows it as "RateFeature(value)".
     */
    public RateFeature(Object value) {
        super(value);
    }
}
