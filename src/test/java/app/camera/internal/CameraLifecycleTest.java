/*
 * Drives a camera runtime through startup, shutdown and failed startup. A direct executor runs its
 * work inline, and Robolectric's main looper supplies time. The done helper converts futures into
 * booleans while rethrowing any failure, so a failed future makes the assertion throw instead of
 * reading as unfinished. The tests show that shutdown releases every camera in the repository, and
 * that repeated shutdown calls wait on one shared release.
 */
package app.camera.internal;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics;

import android.content.ContextWrapper;
import android.hardware.camera2.CameraManager;
import camera.core.CameraRuntime;
import futures.*;
import java.time.Duration;
import org.junit.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class CameraLifecycleTest {
  static boolean done(FutureResult f) throws Exception {
    var r = (SettableResult) f;
    // get is called only once the future is done, so an unfinished future returns false and does
    // not block. A failed one throws.
    if (r.isDone()) r.get();
    return r.isDone();
  }

  @Test public void initAndShutdown() throws Exception {
    shadowOf(getApplication().getSystemService(CameraManager.class)).addCamera("0", newCameraCharacteristics());
    var r = new CameraRuntime(getApplication(), Runnable::run);
    assertTrue(done(r.initFuture));
    var cam = (cameraimpl.LocalCamera) r.repository.cameras.get("0");
    // Shutdown must release the camera, shut the controller down and empty the repository before
    // its future completes.
    assertTrue(done(r.shutdown()) && cam.released && r.controller.isShutdown() && r.repository.cameras.isEmpty());
  }

  @Test public void shutdownRules() throws Exception {
    var r = new CameraRuntime(getApplication(), Runnable::run);
    assertTrue(done(r.shutdown()));
    var rel = new SettableResult();
    int[] n = {0};
    // The camera is added after a completed shutdown. Its release returns a future that the test
    // controls and counts calls.
    r.repository.cameras.put("1", () -> { n[0]++; return rel; });
    var a = r.shutdown();
    var b = r.shutdown();
    assertFalse(done(a) || done(b));
    rel.set(null);
    // Both pending shutdowns finish once the single release completes, and release ran only once.
    assertTrue(done(a) && done(b) && n[0] == 1);
  }

  @Test public void initRetries() throws Exception {
    // A ContextWrapper with a null base makes startup fail. The idle steps below show the failure
    // appears between 2000 and 2500 ms of main-looper time.
    var f = new CameraRuntime(new ContextWrapper(null), Runnable::run).initFuture;
    var l = shadowOf(android.os.Looper.getMainLooper());
    l.idleFor(Duration.ofMillis(2000));
    assertFalse(done(f));
    l.idleFor(Duration.ofMillis(500));
    assertThrows(Exception.class, () -> done(f));
  }
}
