package cameraimpl;

import camera.core.impl.ImageReaderHandle;

/**
 * Told when a reader has an image to process.
 */
public interface ImageListener {
    /**
     * Receives the reader rather than an image, so acquiring and closing the image are up to the
     * listener.
     */
    void processImage(ImageReaderHandle reader);
}
