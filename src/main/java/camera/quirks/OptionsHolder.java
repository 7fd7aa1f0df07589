package camera.quirks;

import camera.core.impl.ImageReaderHandle;

/**
 * Holds a source for its mode: built request options (mode 4) or a reader whose images it hands on.
 */
public final class OptionsHolder implements ImageReaderHandle {
    public final Object source;

    public OptionsHolder(Object source, int mode) {
        this.source = source;
    }

    @Override
    public AutoCloseable acquireLatestImage() {
        // Requires source to be an ImageReaderHandle; any other source throws ClassCastException.
        return ((ImageReaderHandle) source).acquireLatestImage();
    }
}
