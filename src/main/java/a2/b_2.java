package a2;

/**
 * A connection setup: autoConnect a, the flags b and c, and the operation timeout d.
 */
public final class b_2 {
    public final boolean a, b, c;
    public final p_2 d;

    /**
     * All four are set once here and never checked.
     */
    public b_2(boolean a, boolean b, boolean c, p_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
