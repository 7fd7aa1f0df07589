package J;

/**
 * Three values: an HTTP answer (status, redirect URL or null, wait in ms before the next request)
 * or timeout arguments (O in ms, P the scheduler holder).
 */
public final class G_2 {
    public final int code;
    public final Object P;
    /**
     * O is in milliseconds in both uses, as a wait or a timeout.
     */
    public final long O;

    public G_2(int code, Object P, long O) {
        this.code = code;
        this.P = P;
        this.O = O;
    }
}
