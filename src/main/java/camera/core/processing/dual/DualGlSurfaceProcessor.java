/*
 * Starts init from its own constructor; the implicit super call is the no-argument one, which
 * starts none, so init runs once with this processor.
 */
package camera.core.processing.dual;

import app.camera.internal.CallbackDispatcher;

import camera.core.DynamicRangeSpec;
import camera.core.processing.GlSurfaceProcessor;

import concurrent.FutureFactory;

/**
 * The processor for two camera inputs.
 */
public class DualGlSurfaceProcessor extends GlSurfaceProcessor {
    public DualGlSurfaceProcessor(DynamicRangeSpec range) {
        initFuture = FutureFactory.fromResolver(new CallbackDispatcher(this, range));
    }
}
