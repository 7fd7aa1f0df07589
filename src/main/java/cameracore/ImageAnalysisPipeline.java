package cameracore;

import camera.core.impl.ImageReaderHandle;

import java.util.function.Consumer;

/**
 * Takes the latest image from a reader, analyses it and closes it; pendingCount counts images in flight.
 */
public class ImageAnalysisPipeline {
    public final Object lock = new Object();
    /**
     * Guarded by lock. process decrements it, so whoever queues an image must increment it first.
     */
    public int pendingCount;
    final Consumer<AutoCloseable> analyzer;

    public ImageAnalysisPipeline(Consumer<AutoCloseable> analyzer) {
        this.analyzer = analyzer;
    }

    public void process(ImageReaderHandle reader) throws Exception {
        // try-with-resources closes the image after analysis, and a null image is skipped.
        try (AutoCloseable image = reader.acquireLatestImage()) {
            if (image != null) analyzer.accept(image);
        } finally {
            // Runs even when acquiring or analysing throws, so each call decrements exactly once.
            synchronized (lock) {
                pendingCount--;
            }
        }
    }
}
