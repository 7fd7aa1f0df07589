/*
 * Reads, once at construction, whether certain camera quirks are present and stores the answers in
 * two immutable booleans. The mode argument decides which quirks are tested and from which quirk
 * source.
 */
package camera.quirks;

import cameraimpl.QuirkSet;

import devicequirks.DeviceQuirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;

public final class CameraQuirkFlags {

    // In any mode other than 1 these hold the auto-flash capture quirks instead.
    public final boolean previewCaptureIntentQuirk;
    public final boolean videoSnapshotFailQuirk;

    /**
     * Mode 1 sets the first flag only if some CaptureIntentPreviewQuirk returns true from a(). The
     * loop stops at the first match, and an empty list gives false. Any other mode reads the first
     * flag from the given set but the second from the global DeviceQuirks registry, so the quirks
     * argument does not affect the second flag.
     */
    public CameraQuirkFlags(QuirkSet quirks, int mode) {
        switch (mode) {
            case 1: {
                Iterator i = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
                boolean fixNeeded = false;
                while (i.hasNext()) {
                    CaptureIntentPreviewQuirk q = (CaptureIntentPreviewQuirk) i.next();
                    if (q.a()) {
                        fixNeeded = true;
                        break;
                    }
                }
                previewCaptureIntentQuirk = fixNeeded;

                videoSnapshotFailQuirk = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                previewCaptureIntentQuirk = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                videoSnapshotFailQuirk = DeviceQuirks.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}
