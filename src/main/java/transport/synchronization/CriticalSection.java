package transport.synchronization;

/**
 * Store work that runs as one unit and returns a value.
 */
public interface CriticalSection {
    /**
     * Runs the store work as one unit and returns its result.
     */
    Object runDeferred();
}
