package camera.core.opengl;

/**
 * The texture format the renderer samples from.
 */
public enum TextureInputFormat {
    /**
     * GlSurfaceProcessor.onTransformInfo updates the input format on the GL thread.
     */
    DEFAULT, YUV
}
