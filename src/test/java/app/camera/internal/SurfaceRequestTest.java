/*
 * Walks a surface request from creation through provision, session use and release. It also checks
 * that three completion sources each finish their future.
 */
package app.camera.internal;

import static app.camera.internal.CameraLifecycleTest.done;
import static org.junit.Assert.*;

import android.util.Size;
import camera.capture.CaptureSessionController;
import camera.core.*;
import java.util.concurrent.Executor;
import org.junit.*;
import processing.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class SurfaceRequestTest {
  @Test public void surfaces() throws Exception {
    var r = new CameraSurfaceRequest(new Size(64, 48), new DynamicRangeSpec(1, 8));
    assertNotNull(r.recreationCompleter.get());
    // Kind 4 forwards the request through the given inline executor, and this supplies r.surface.
    new CallbackDispatcher(4, null, (Executor) Runnable::run).forwardToExecutor(r);
    var s = r.surface;
    var c = new CaptureSessionController();
    // Applying the session through a ReleasableSurface opens the controller and releases the
    // surface, so it is no longer valid.
    assertTrue(done(new CallbackDispatcher(0, c, new ReleasableSurface(s)).apply(null)) && c.open && !s.isValid());
    // setupSurface replaces the released surface with a new one, which is then valid until
    // releaseSurface.
    new camera.quirks.CallbackDispatcher(0).setupSurface(r);
    s = r.surface;
    assertTrue(s.isValid());
    r.releaseSurface();
    assertFalse(s.isValid());
    var h = new SurfaceOutputHandle();
    var t = new CompletableTask();
    var l = new camera.quirks.RequestListener();
    h.close();
    t.completer.set(null);
    l.onCaptureCompleted(null, null, null);
    assertTrue(done(h.closeFuture) && done(t.future) && done(l.future));
  }
}
