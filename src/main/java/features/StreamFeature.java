package features;

import feature.CameraFeature;

/**
 * The dynamic range feature of the stream.
 */
public class StreamFeature extends CameraFeature {
    /**
     * Only passes value on, and toString shows it as "StreamFeature(value)".
     */
    public StreamFeature(Object value) {
        super(value);
    }
}
