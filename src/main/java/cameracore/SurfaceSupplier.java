package cameracore;

import camera.core.CameraSurfaceRequest;

/**
 * Provides a surface for each request.
 */
public interface SurfaceSupplier {
    /**
     * Answers through the request's provideSurface, which sets the surface and its releaser.
     */
    void setupSurface(CameraSurfaceRequest request);
}
