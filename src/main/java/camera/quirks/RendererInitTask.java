/*
 * Initialises the processor's renderer with the given dynamic range and reports the outcome
 * through the completer.
 */
package camera.quirks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.core.DynamicRangeSpec;
import camera.core.processing.GlSurfaceProcessor;

/**
 * Sets up the processor's renderer on the GL thread and completes the init future.
 */
public final class RendererInitTask implements Runnable {
    final GlSurfaceProcessor processor;
    final DynamicRangeSpec range;
    final CallbackToFutureAdapter.Completer completer;

    public RendererInitTask(GlSurfaceProcessor processor, DynamicRangeSpec range, CallbackToFutureAdapter.Completer completer) {
        this.processor = processor;
        this.range = range;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            processor.renderer.init(range);
            // Set only after init returns, so the future succeeds only when the renderer is ready.
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
