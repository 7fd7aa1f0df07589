package camera.core;

import android.media.ImageReader;

import camera.core.impl.ImageReaderHandle;

/**
 * Wraps an image reader; its latest image is acquired through this wrapper.
 */
public class GuardedImageReader implements ImageReaderHandle {
    final ImageReader reader;

    public GuardedImageReader(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public AutoCloseable acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
