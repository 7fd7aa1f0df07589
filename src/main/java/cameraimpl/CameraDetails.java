package cameraimpl;

import java.util.Set;

/**
 * What the code asks of one camera.
 */
public interface CameraDetails {
    String getCameraId();

    /**
     * FeatureCombinationResolver passes the whole candidate group each time, not one feature at a
     * time.
     */
    boolean isFeatureGroupSupported(Set features);
}
