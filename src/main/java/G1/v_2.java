package G1;

/**
 * A BLE failure with a reason code (1: unexpected state, 5: missing characteristic property).
 */
public final class v_2 extends RuntimeException {
    public final int a;

    public v_2(String message, int a) {
        super(message);
        this.a = a;
    }

    /**
     * For a = 5 the message reads "Reason 5", and a keeps 5.
     */
    public v_2(int a) {
        this("Reason " + a, a);
    }
}
