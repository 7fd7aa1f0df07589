/*
 * Reads camera characteristics through a synchronized per-key cache, so each non-null value is
 * fetched from the platform once.
 */
package x;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera characteristics whose values are cached once read.
 */
public class b_2 {
    final CameraCharacteristics characteristics;
    final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();

    public b_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public synchronized <T> T a(CameraCharacteristics.Key<T> key) {
        Object v = cache.get(key);
        if (v == null) {
            v = characteristics.get(key);
            // Null results are not cached, so a missing key is read from the platform again on
            // every call.
            if (v != null) cache.put(key, v);
        }
        return (T) v;
    }
}
