/*
 * Builds the quirk set once, when the class loads, from the build's manufacturer, model and SDK
 * level. The result is held in quirks.
 */
package devicequirks;

import android.os.Build;

import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import cameraimpl.QuirkSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The quirks of this device, worked out once from its build.
 */
public class DeviceQuirks {
    public static final QuirkSet quirks = load();

    static QuirkSet load() {
        List<Object> found = new ArrayList<>();
        String model = Build.MODEL.toUpperCase();
        // && binds tighter than ||, so model 5059X matches whatever the manufacturer is.
        if ("SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && model.startsWith("SM-A300") || model.equals("5059X")) {
            found.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        }
        // Applies to API level 23 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) found.add(new TextureViewIsClosedQuirk());
        return new QuirkSet(found);
    }
}
