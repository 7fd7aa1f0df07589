package camerautil;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

/**
 * Kind 0 releases the surface and then its texture once the camera gives the surface back.
 */
public final class SurfaceReleaser implements Consumer<Object> {
    final Surface surface;
    final SurfaceTexture texture;

    public SurfaceReleaser(int kind, Surface surface, SurfaceTexture texture) {
        this.surface = surface;
        this.texture = texture;
    }

    @Override
    public void accept(Object result) {
        // The surface is released before its texture. The result is ignored, so a failed request
        // still releases both.
        surface.release();
        texture.release();
    }
}
