package b2;

/**
 * The scan preconditions check a, which also limits how often scans start, timed on b.
 */
public final class i_2 {
    /**
     * Neither argument is kept by this constructor.
     */
    public i_2(h_2 a, k2.p_2 b) {
    }
}
