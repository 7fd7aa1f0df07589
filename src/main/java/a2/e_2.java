package a2;

/**
 * Opens a connection with a setup.
 */
public interface e_2 {
    /**
     * setup carries autoConnect and the operation timeout.
     */
    k2.g_2 a(b_2 setup);
}
