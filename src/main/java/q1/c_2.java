package q1;

import java.util.Set;

/**
 * One priority's upload delay and maximum delay in ms, and the conditions the upload waits for.
 */
public final class c_2 {
    /**
     * Both delays are in milliseconds; flags holds the conditions the upload waits for.
     */
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<e_2> flags;

    public c_2(long delta, long maxAllowedDelay, Set<e_2> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
