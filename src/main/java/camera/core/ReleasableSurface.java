package camera.core;

import android.view.Surface;

import camera.core.impl.ReleasableHandle;

/**
 * A surface that is given up on release.
 */
public class ReleasableSurface implements ReleasableHandle {
    public final Surface surface;

    public ReleasableSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void release() {
        // Releases the wrapped platform Surface; the wrapper keeps the reference afterwards.
        surface.release();
    }
}
