package d2;

/**
 * A value b that came from a (a characteristic UUID or a descriptor).
 */
public class c_2 {
    public final Object a;
    /**
     * Stored as given and not copied, so later changes to the array show through.
     */
    public final byte[] b;

    public c_2(Object a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
