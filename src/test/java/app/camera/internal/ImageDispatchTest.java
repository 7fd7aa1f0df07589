/*
 * Follows images and capture results through the dispatchers and handlers into a shared list, then
 * checks the order of everything recorded. Images that are analysed, skipped or fail to open are
 * either closed or dropped without breaking dispatch.
 */
package app.camera.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import camera.core.GuardedImageReader;
import camera.core.impl.*;
import camera.quirks.*;
import cameracore.*;
import java.util.*;
import org.junit.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ImageDispatchTest {
  @Test public void images() {
    List<Object> seen = new ArrayList<>();
    AutoCloseable img = () -> seen.add("closed");
    ImageReaderHandle src = () -> img;
    var p = new ImageAnalysisPipeline(seen::add);
    var h = new DeviceEventHandler(p, 3);
    // The image from src reaches the pipeline and is closed afterward, adding img and then
    // "closed". No work is left pending.
    new CallbackDispatcher(0, new OptionsHolder(src, 0), (ImageAvailableListener) h::processImage).dispatch(null);
    assertEquals(0, p.pendingCount);
    var d = new DeviceEventHandler(new components.ManagedNode(null, null), 0);
    d.processImage(src);
    // A reader that throws IllegalStateException adds nothing and does not propagate.
    d.processImage(() -> { throw new IllegalStateException(); });
    var g = new GuardedImageReader(null);
    new CallbackDispatcher(2, g, (ImageAvailableListener) seen::add).dispatch(null);
    var r = org.robolectric.shadows.ShadowCaptureResult.newCaptureResult();
    var f = new CaptureFrame(r);
    new DeviceEventHandler((FrameAnalyzer) seen::add, 0).onCaptureResult(f);
    // The second "closed" comes from the handler built on ManagedNode. The GuardedImageReader
    // dispatch passes the reader itself to the listener.
    assertEquals(asList(img, "closed", "closed", g, f), seen);
    assertSame(r, f.result);
  }
}
