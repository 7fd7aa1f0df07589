package q1;

import android.hardware.camera2.CameraCharacteristics;

import java.util.function.Function;

/**
 * Kind 2 reads one camera characteristic from the wrapped characteristics.
 */
public final class k_2 implements Function {
    public final Object target;

    /**
     * kind is not stored, so apply reads a characteristic whatever kind is passed.
     */
    public k_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object apply(Object key) {
        // Reads go through x.b_2.a and are cached there; target must be an x.b_2.
        return ((x.b_2) target).a((CameraCharacteristics.Key) key);
    }
}
