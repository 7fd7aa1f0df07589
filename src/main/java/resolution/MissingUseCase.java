package resolution;

import feature.CameraFeature;

/**
 * A feature needs a use case that is not bound.
 */
public final class MissingUseCase {
    /**
     * The use case that must be bound before feature can be resolved.
     */
    public final String requiredUseCase;
    public final CameraFeature feature;

    public MissingUseCase(String requiredUseCase, CameraFeature feature) {
        this.requiredUseCase = requiredUseCase;
        this.feature = feature;
    }
}
