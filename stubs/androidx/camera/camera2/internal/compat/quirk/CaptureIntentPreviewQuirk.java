// Stand-in for the CameraX quirk interface: a() tells whether the capture-intent-preview
// workaround applies.
package androidx.camera.camera2.internal.compat.quirk;

public interface CaptureIntentPreviewQuirk {
    boolean a();
}
