package l1;

import android.content.Context;

import app.bluetooth.CompatHelper;

/**
 * Hands the app context, the wall clock and the monotonic clock to the backends it creates.
 */
public final class e_2 {
    public final Context context;
    public final CompatHelper wallClock;
    public final CompatHelper monotonicClock;

    /**
     * Argument order matters: both clocks have the same type, so swapping them still compiles.
     */
    public e_2(Context context, CompatHelper wallClock, CompatHelper monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
