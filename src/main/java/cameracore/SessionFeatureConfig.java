package cameracore;

import java.util.List;
import java.util.Set;

/**
 * The use cases of a session with its required and preferred features (preferred in order).
 */
public final class SessionFeatureConfig {
    /**
     * Collections are stored as given, not copied, so later changes by the caller show here.
     */
    public final List useCases;
    public final Set requiredFeatures;
    public final List preferredFeatures;

    public SessionFeatureConfig(List useCases, Set requiredFeatures, List preferredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
        this.preferredFeatures = preferredFeatures;
    }
}
