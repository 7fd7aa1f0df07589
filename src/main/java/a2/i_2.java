package a2;

/**
 * A connection setup being built: the flags a, b, c and the timeout scheduler e.
 */
public final class i_2 {
    public final boolean a, b, c;
    public final k2.p_2 e;

    /**
     * All four are stored unchecked; e is a scheduler, not a duration.
     */
    public i_2(boolean a, boolean b, boolean c, k2.p_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
