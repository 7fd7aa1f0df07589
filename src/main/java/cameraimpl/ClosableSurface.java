package cameraimpl;

/**
 * A surface kept for a session; once closed it is freed when no longer used.
 */
public class ClosableSurface {
    public boolean closed;

    public void close() {
        // Only sets the flag, so calling it twice changes nothing.
        closed = true;
    }
}
