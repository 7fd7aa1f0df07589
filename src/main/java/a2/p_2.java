package a2;

/**
 * A timeout: a milliseconds on scheduler b.
 */
public final class p_2 {
    public final long a;
    public final k2.p_2 b;

    /**
     * a is in milliseconds and stored unchecked, so zero or negative values pass through.
     */
    public p_2(long a, k2.p_2 b) {
        this.a = a;
        this.b = b;
    }
}
