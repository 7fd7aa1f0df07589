package J;

/**
 * Holds one ready-made instance.
 */
public final class k0_2 {
    public final Object O;

    /**
     * Every read of O returns this same instance.
     */
    public k0_2(Object O) {
        this.O = O;
    }
}
