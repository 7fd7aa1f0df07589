package w;

/**
 * The camera2 capture session: its lock, its opener, its state and the final close.
 */
public class S_2 {
    /**
     * Session states; a failed open closes the session in OPENING, CLOSED and RELEASING.
     */
    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENED, OPENING, CLOSED, RELEASING, RELEASED }

    /**
     * Opens the session; q() stops a pending open.
     */
    public static class Opener {
        public boolean stopped;

        public void q() {
            // Only sets the flag; nothing is interrupted here.
            stopped = true;
        }
    }

    public final Object a_3 = new Object();
    public final Opener d = new Opener();
    public State j = State.UNINITIALIZED;

    /** Finishes closing: the session is released. */
    public void e() {
        // Sets RELEASED from any state, without checking the current one.
        j = State.RELEASED;
    }
}
