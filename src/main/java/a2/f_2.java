package a2;

/**
 * Holds the value N that every connection state is mapped to.
 */
public final class f_2 {
    public final Object N;

    /**
     * Every connection state maps to this one value.
     */
    public f_2(Object N) {
        this.N = N;
    }
}
