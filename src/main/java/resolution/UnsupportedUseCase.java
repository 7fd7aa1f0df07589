package resolution;

import cameracore.CameraUseCase;

/**
 * A bound use case has no type that feature groups know.
 */
public final class UnsupportedUseCase {
    /**
     * The bound use case whose type no feature group knows.
     */
    public final CameraUseCase useCase;

    public UnsupportedUseCase(CameraUseCase useCase) {
        this.useCase = useCase;
    }
}
