package camera.camera2;

import android.hardware.camera2.CaptureRequest;

import camera.core.impl.OptionKey;

/**
 * Options that set camera2 capture request keys.
 */
public final class CaptureOptions {
    public static OptionKey optionFor(CaptureRequest.Key<?> key) {
        // For example a key named k gives camera2.captureRequest.option.k.
        return new OptionKey("camera2.captureRequest.option." + key.getName());
    }
}
