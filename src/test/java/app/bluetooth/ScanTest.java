/*
 * Covers BLE scanning: a scan session that fails when the adapter turns off, a scan record wrapper
 * that must agree with the platform parser, per-address first-match and match-lost streams driven
 * by a virtual clock, and a set of small mappers chosen by kind. Results are built and checked
 * through the shared helpers, so every stream compares the same fixed field values.
 */
package app.bluetooth;

import static app.bluetooth.AdapterReadinessTest.g;
import static e2.b_2.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import io.reactivex.Observable;
import io.reactivex.schedulers.*;
import io.reactivex.subjects.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Expands a 16-bit short form into a full UUID on the Bluetooth base UUID.
     */
    static ParcelUuid u(String s) {
        return ParcelUuid.fromString("0000" + s + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Builds a result whose address ends in digit i. The other fields are fixed so that check can
     * compare them.
     */
    static b2.f_2 result(int i) {
        return new b2.f_2(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:0" + i), -50, 7, null, CALLBACK_TYPE_ALL_MATCHES, true);
    }

    static void check(Object o, int i, e2.b_2 type) {
        var r = (b2.f_2) o;
        assertEquals("00:00:00:00:00:0" + i, r.a.getAddress());
        // Every field except the address and callback type must match the fixed values set in
        // result.
        assertTrue(r.e == type && r.b == -50 && r.c == 7 && r.f);
    }

    @Test
    public void scanSessionEndsOnAdapterOffAndSubscriberStops() {
        var ad = BluetoothAdapter.getDefaultAdapter();
        shadowOf(ad).setEnabled(true);
        var states = BehaviorSubject.create();
        var s = new ScanSession("AA", new d2.v_2(ad), g(states));
        var out = PublishSubject.create();
        var n = new AtomicInteger();
        // The first subscription fails and later ones get out. Because out has observers after
        // start, the failure was resubscribed instead of ending the scan.
        var target = Observable.defer(() -> n.getAndIncrement() == 0 ? Observable.error(new V1.e_2(4, V1.f_2.i)) : out);
        var sub = new ScanSubscriber(new ScanSchedule(g(target), new k2.p_2(Schedulers.trampoline()) {}, s.stateObservable));
        sub.start();
        assertTrue(out.hasObservers());
        sub.stop();
        assertFalse(out.hasObservers());
        // This subscriber is attached before the adapter state changes. The one created inside the
        // loop is attached after, so both early and late subscribers must see the error.
        var t = s.stateObservable.r.test();
        t.assertNoErrors();
        states.onNext(U1.p_2.d);
        // Once the session has ended it stops observing adapter states.
        assertFalse(states.hasObservers());
        for (var o : List.of(t, s.stateObservable.r.test())) {
            Throwable e = o.errors().get(0);
            assertEquals("Disconnected from MAC='AA'", e.getMessage());
            assertTrue(e.getCause() instanceof V1.a_2);
        }
    }

    @Test
    public void scanRecordAnswersFromRealRecord() {
        byte[] b = {2, 1, 6, 4, 9, 'a', 'b', 'c', 5, -1, 76, 0, 1, 2, 3, 3, 13, 24, 4, 22, 15, 24, 7, 3, 20, 0, 24};
        var m = new MultiRoleWrapper(ScanRecord.parseFromBytes(b), new d2.w_2());
        assertArrayEquals(b, m.c());
        assertEquals("abc", m.n());
        assertArrayEquals(new byte[]{1, 2}, m.f(76));
        assertArrayEquals(new byte[]{1, 2}, m.j().get(76));
        assertEquals(List.of(u("180d")), m.p());
        assertArrayEquals(new byte[]{7}, m.s(u("180f")));
        assertArrayEquals(new byte[]{7}, m.r().get(u("180f")));
        assertEquals(List.of(u("1800")), m.h());
    }

    @Test
    public void firstMatchAndMatchLostPerAddress() {
        var s = PublishSubject.create();
        var ts = new TestScheduler();
        // f takes first matches from l.b, and t takes match-lost events from l.c. Both share
        // source s and the TestScheduler, so time moves only when advanced.
        var l = new b2.l_2(new k2.p_2(ts) {});
        var f = ((k2.g_2) new MultiRoleWrapper(l.b, 1).t(g(s))).r.test();
        var t = ((k2.g_2) new MultiRoleWrapper(l.c, 1).t(g(s))).r.test();
        s.onNext(result(1));
        // Address 1 is seen at 0 s and address 2 at 5 s. The loop then checks that the lost events
        // arrive in that order by 10 s and 15 s.
        ts.advanceTimeBy(5, SECONDS);
        s.onNext(result(2));
        for (int i = 1; i < 3; i++) {
            ts.advanceTimeBy(5, SECONDS);
            check(t.values().get(i - 1), i, CALLBACK_TYPE_MATCH_LOST);
        }
        t.assertValueCount(2);
        // Address 1 is seen again after its loss, yet f stays at two values, so it is not reported
        // as a first match a second time.
        s.onNext(result(1));
        f.assertValueCount(2);
        check(f.values().get(1), 2, CALLBACK_TYPE_FIRST_MATCH);
    }

    @Test
    public void mappers() {
        var e = new V1.c_2("x", null);
        ((k2.g_2) new Mapper(0).apply(e)).r.test().assertError(e);
        assertEquals(true, new Mapper(9).apply(0L));
        assertEquals(false, new Mapper(9).apply(1L));
        try {
            // Kind 11 casts its input, so a String fails with ClassCastException.
            new Mapper(11).apply("s");
            fail();
        } catch (ClassCastException expected) {
        }
        assertSame(e, new Mapper(12).apply(e));
    }
}
