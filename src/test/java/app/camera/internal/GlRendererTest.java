/*
 * Checks how the GL surface processors choose their renderer's input format from the dynamic range
 * and the transform flag. It also checks that repeated identical updates do not rebind the
 * texture. The update helper waits for the processor's own thread to finish before the caller
 * reads renderer state.
 */
package app.camera.internal;

import static camera.core.opengl.TextureInputFormat.*;
import static org.junit.Assert.*;

import android.util.Size;
import camera.core.*;
import camera.core.processing.GlSurfaceProcessor;
import camera.core.processing.dual.DualGlSurfaceProcessor;
import futures.SettableResult;
import org.junit.*;

public class GlRendererTest {
  static final DynamicRangeSpec HLG = new DynamicRangeSpec(3, 10);

  /**
   * The runnable is queued after the transform update, so waiting on f ensures the update has been
   * applied before any assertion.
   */
  static GlSurfaceProcessor update(GlSurfaceProcessor p, DynamicRangeSpec d, boolean t) throws Exception {
    p.onTransformInfo(new CameraSurfaceRequest(new Size(4, 4), d), new TransformInfo(t));
    var f = new SettableResult();
    p.runSafely(() -> f.set(null), null);
    f.get();
    return p;
  }

  @Test public void rendererFormat() throws Exception {
    GlSurfaceProcessor p = new GlSurfaceProcessor(HLG), d = new DualGlSurfaceProcessor(HLG);
    ((SettableResult) d.initFuture).get();
    assertTrue(d.renderer.initialized);
    assertEquals(YUV, update(p, HLG, true).renderer.inputFormat);
    // The first YUV switch binds texture 1. After it is reset to 0, the same update leaves it at
    // 0, which shows an unchanged setup does not rebind.
    assertEquals(1, p.renderer.boundTexture);
    p.renderer.boundTexture = 0;
    assertEquals(0, update(p, HLG, true).renderer.boundTexture);
    assertEquals(DEFAULT, update(p, HLG, false).renderer.inputFormat);
    // A YUV input needs both the HLG spec and the true flag. Removing either one falls back to
    // DEFAULT.
    assertEquals(DEFAULT, update(p, new DynamicRangeSpec(1, 8), true).renderer.inputFormat);
    var r = new CameraSurfaceRequest(new Size(4, 4), HLG);
    assertThrows(IllegalStateException.class,
        () -> new CallbackDispatcher(0, p, r).updateDynamicRange(new TransformInfo(true)));
  }
}
