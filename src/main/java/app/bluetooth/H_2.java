package app.bluetooth;

/**
 * Holds the stream of connection timeouts; a new subscription pushes one into e.
 */
public final class H_2 {
    /**
     * Each holder gets its own relay, made with it.
     */
    public final a2.g_2 e = new a2.g_2();
}
