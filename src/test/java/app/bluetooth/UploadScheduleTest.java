/*
 * Checks the upload schedule values and the clocks and factories that CompatHelper and
 * MultiRoleWrapper build for each kind. Kind 26 is a wall clock and kind 25 is the
 * elapsed-realtime clock, which the currentTime assertions confirm. The schedule's per-priority
 * entries are joined into one string so a single assertion compares every delta, maximum delay and
 * flag set.
 */
package app.bluetooth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static transport.priority.EventPriority.*;

import android.content.Context;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.priority.EventPriority;

@RunWith(RobolectricTestRunner.class)
public class UploadScheduleTest {
    @Test
    public void buildsScheduleFactoryAndClocks() {
        q1.b_2 s = (q1.b_2) new CompatHelper(0).get();
        assertEquals(26, s.clock.kind);
        String c = "";
        for (EventPriority p : asList(DEFAULT, HIGHEST, VERY_LOW)) {
            q1.c_2 e = s.values.get(p);
            // Each entry appends delta, a space, the maximum delay and the flags. For example
            // DEFAULT gives "30000 86400000[],".
            c += e.delta + " " + e.maxAllowedDelay + e.flags + ",";
        }
        // 86400000 ms is one day. Only VERY_LOW has a flag, DEVICE_IDLE, and its delta also equals
        // its maximum delay.
        assertEquals("30000 86400000[],1000 86400000[],86400000 86400000[DEVICE_IDLE],", c);
        Context ctx = RuntimeEnvironment.getApplication();
        l1.e_2 f = (l1.e_2) new MultiRoleWrapper(new J.k0_2(ctx), 1).get();
        assertSame(ctx, f.context);
        assertEquals(asList(26, 25), asList(f.wallClock.kind, f.monotonicClock.kind));
        long t = System.currentTimeMillis();
        assertTrue(new CompatHelper(26).currentTime() >= t);
        // Exact equality holds only because Robolectric's SystemClock does not move between the
        // two reads.
        assertEquals(SystemClock.elapsedRealtime(), new CompatHelper(25).currentTime());
        assertEquals(35, ((b2.a_2) new CompatHelper(8).get()).a);
        assertSame(G2.f_2.b, ((b2.l_2) new CompatHelper(9).get()).a);
    }
}
