package a2;

/**
 * A relay a of values pushed with b; c emits the pushed V1.c_2 values as errors.
 */
public final class g_2 {
    public final R1.b_2 a = new R1.b_2();
    /**
     * c is built from a once, so values pushed with b reach subscribers of c.
     */
    public final k2.g_2 c = a.i(new app.bluetooth.Mapper(0), Integer.MAX_VALUE);

    public void b(Object value) {
        a.accept(value);
    }
}
