package feature;

/**
 * A camera feature with its value, e.g. an fps range.
 */
public abstract class CameraFeature {
    public final Object value;

    protected CameraFeature(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Uses the subclass name, e.g. "RateFeature(value)".
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
