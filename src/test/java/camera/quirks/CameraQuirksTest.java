package camera.quirks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.camera.camera2.internal.compat.quirk.*;
import cameraimpl.*;
import java.util.ArrayList;
import org.junit.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class CameraQuirksTest {
    static QuirkSet q(Object... o) { return new QuirkSet(asList(o)); }

    @Test public void quirks() {
        CaptureIntentPreviewQuirk no = () -> false, yes = () -> true;
        // A quirk whose method returns false sets nothing. Any quirk returning true sets the flag.
        var f = new CameraQuirkFlags(q(no, yes, new ImageCaptureFailedForVideoSnapshotQuirk()), 1);
        assertTrue(f.previewCaptureIntentQuirk && f.videoSnapshotFailQuirk);
        f = new CameraQuirkFlags(q(no), 1);
        assertFalse(f.previewCaptureIntentQuirk || f.videoSnapshotFailQuirk);
        // Under kind 0, the auto-flash quirk alone sets previewCaptureIntentQuirk.
        f = new CameraQuirkFlags(q(new ImageCaptureFailWithAutoFlashQuirk()), 0);
        assertTrue(f.previewCaptureIntentQuirk && !f.videoSnapshotFailQuirk);
        var a = new ClosableSurface();
        var b = new ClosableSurface();
        new DeferrableSurfaceCloser(q(), q()).forceCloseSurfaces(new ArrayList<>(asList(a)));
        // Surfaces are force-closed only when the second set holds TextureViewIsClosedQuirk.
        new DeferrableSurfaceCloser(q(), q(new TextureViewIsClosedQuirk())).forceCloseSurfaces(new ArrayList<>(asList(b)));
        assertTrue(!a.closed && b.closed);
    }
}
