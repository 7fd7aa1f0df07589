package D;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Objects;
import java.util.function.Function;

/**
 * Provider checks: a provided value may not be null, and whether the camera has a flash.
 */
public final class e_2 {
    /**
     * Throws NullPointerException with this message on null, and otherwise returns value
     * unchanged, so it can wrap any provided result.
     */
    public static Object g(Object value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Reads FLASH_INFO_AVAILABLE through read; a missing value counts as no flash. */
    public static boolean o(Function read) {
        // equals avoids unboxing, so both null and FALSE give false.
        return Boolean.TRUE.equals(read.apply(CameraCharacteristics.FLASH_INFO_AVAILABLE));
    }
}
