package camera.core;

/**
 * Transform details that arrive with a surface request.
 */
public class TransformInfo {
    /**
     * Read once the transform info reaches GlSurfaceProcessor.onTransformInfo.
     */
    public final boolean hasCameraTransform;

    public TransformInfo(boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
    }
}
