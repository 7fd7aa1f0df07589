package camera.core;

/**
 * Answers surface requests for the preview.
 */
public interface SurfaceRequestListener {
    /**
     * Called with each surface request for the preview.
     */
    void forwardToExecutor(CameraSurfaceRequest request);
}
