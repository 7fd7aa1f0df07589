package d2;

/**
 * What client readiness is made of: the adapter N, its U1.p_2 states O and the location
 * services Booleans P.
 */
public final class k_2 {
    /**
     * N's adapter may be null on a device without Bluetooth.
     */
    public final v_2 N;
    public final k2.g_2 O, P;

    public k_2(v_2 N, k2.g_2 O, k2.g_2 P) {
        this.N = N;
        this.O = O;
        this.P = P;
    }
}
