package camera.core.impl;

/**
 * A source of images; the latest image may be null when none is ready.
 */
public interface ImageReaderHandle {
    /**
     * Callers must check the result for null and close it, as ImageAnalysisPipeline does.
     */
    AutoCloseable acquireLatestImage();
}
