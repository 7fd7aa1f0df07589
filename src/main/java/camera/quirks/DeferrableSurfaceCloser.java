/*
 * Works out once, from two quirk sets, whether deferrable surfaces need forcing closed. It then
 * closes a caller's surface list on demand. The flags are immutable, so forceCloseSurfaces gives
 * the same decision on every call.
 */
package camera.quirks;

import cameraimpl.ClosableSurface;
import cameraimpl.QuirkSet;

import logging.CameraLog;

import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferrableSurfaceCloser {

    public final boolean textureViewClosed;
    public final boolean previewOrientationIncorrect;
    public final boolean secondarySessionFail;

    /**
     * Argument order matters: only the texture-view flag comes from deviceQuirk, and the other two
     * come from quirk. Swapping the two sets can change which surfaces get closed.
     */
    public DeferrableSurfaceCloser(QuirkSet quirk, QuirkSet deviceQuirk) {
        textureViewClosed = deviceQuirk.contains(TextureViewIsClosedQuirk.class);
        previewOrientationIncorrect = quirk.contains(PreviewOrientationIncorrectQuirk.class);
        secondarySessionFail = quirk.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    /**
     * Closes every element when any one of the three flags is set. A null list or all-false flags
     * does nothing. Each element must be a ClosableSurface, or the cast throws part-way through
     * the list.
     */
    public final void forceCloseSurfaces(ArrayList deferrableList) {
        boolean closeNeeded = textureViewClosed || previewOrientationIncorrect || secondarySessionFail;
        if (closeNeeded && deferrableList != null) {
            Iterator i = deferrableList.iterator();
            while (i.hasNext()) {
                ((ClosableSurface) i.next()).close();
            }
            CameraLog.isLoggable(Log.DEBUG, "ForceCloseDeferrableSurface");
        }
    }
}
