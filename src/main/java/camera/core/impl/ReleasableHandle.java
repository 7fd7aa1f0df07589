package camera.core.impl;

/**
 * Something that holds a resource until released.
 */
public interface ReleasableHandle {
    /**
     * ReleasableSurface implements this by releasing its platform Surface.
     */
    void release();
}
