// Stand-in for the CameraX quirk of the same name; its presence in a quirk set is the flag.
package androidx.camera.camera2.internal.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
