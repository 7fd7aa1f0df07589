package transport.scheduling;

/**
 * A failure callback; kind 1 does nothing.
 */
public final class ErrorHandler implements Runnable {
    /**
     * kind is not stored, and run does nothing for any kind.
     */
    public ErrorHandler(int kind) {
    }

    @Override
    public void run() {
    }
}
