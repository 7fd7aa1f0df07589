package b2;

/**
 * Holds the scan settings emulator O.
 */
public final class k_2 {
    public final l_2 O;

    /**
     * Stored as given.
     */
    public k_2(l_2 O) {
        this.O = O;
    }
}
