package camera.core.impl;

/**
 * Told when a reader has an image ready.
 */
public interface ImageAvailableListener {
    /**
     * GuardedImageReader passes itself here, not the platform reader.
     */
    void dispatch(ImageReaderHandle reader);
}
