/*
 * Runs a GATT connect operation on a shadow device with a TestScheduler, so delayed work runs only
 * when the test advances it, and checks published connection states, that an already held gatt is
 * kept, a connection setup request, a delayed value, a scan-result mapper and three action
 * runners.
 */
package app.bluetooth;

import static U1.x_2.*;
import static app.bluetooth.AdapterReadinessTest.g;
import static e2.b_2.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class GattConnectTest {
    /**
     * Passed to the operation through p, so triggerActions releases its queued work.
     */
    TestScheduler ts = new TestScheduler();
    k2.p_2 p = new k2.p_2(ts) {};
    android.bluetooth.BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:01");
    a2.d_2 op = new a2.d_2(d, RuntimeEnvironment.getApplication(), new a2.j_2(p), true);

    TestObserver<Object> connect() {
        return Single.create(e -> new MultiRoleWrapper(op, 1).connect(new y2.c_2(e))).test();
    }

    @Test
    public void connectsOverGattAndPublishesStates() {
        var states = op.T.a.r.test();
        var t = connect();
        // The operation is expected to hold the gatt the shadow device created, registered with
        // the operation's own callback.
        BluetoothGatt gatt = op.Q.a.get();
        assertSame(shadowOf(d).getBluetoothGatts().get(0), gatt);
        assertSame(op.P.p, shadowOf(gatt).getGattCallback());
        states.assertValues(CONNECTING);
        // A successful connect, delivered to t only after the scheduler runs.
        shadowOf(d).simulateGattConnectionChange(0, 2);
        ts.triggerActions();
        t.assertValue(gatt);
        states.assertValues(CONNECTING, CONNECTED);
    }

    @Test
    public void heldGattIsKeptAndDisconnectFails() {
        var held = ShadowBluetoothGatt.newInstance(d);
        // A gatt already in Q.a before connecting is expected to stay rather than be replaced.
        op.Q.a.set(held);
        var t = connect();
        assertSame(held, op.Q.a.get());
        shadowOf(d).simulateGattConnectionChange(133, 0);
        ts.triggerActions();
        t.assertError(V1.b_2.class);
    }

    @Test
    public void connectionSetup() {
        a2.b_2[] got = {null};
        var req = new ConnectionRequest(new a2.i_2(true, false, true, p), s -> {
            got[0] = s;
            return k2.g_2.k("c");
        });
        var h = new H_2();
        var t = h.e.a.i(new ResultMapper(req, 1), 1).r.test();
        new MultiRoleWrapper(h).accept((m2.c_2) () -> {});
        t.assertValue("c");
        var s = got[0];
        // The setup is expected to carry the request's flags, the number 20 and p.
        assertTrue(s.a && !s.b && s.c && s.d.a == 20 && s.d.b == p);

        var l = new b2.l_2(p);
        t = ((k2.g_2) new ResultMapper(new J.G_2(0, l, 50), 3).apply(k2.g_2.k(1))).r.test();
        // Nothing by 49 ms; the value arrives at exactly 50 ms, the delay given to G_2.
        ts.advanceTimeBy(49, MILLISECONDS);
        t.assertNoValues();
        ts.advanceTimeBy(1, MILLISECONDS);
        t.assertValue(1);

        var r = PublishSubject.create();
        t = ((k2.g_2) new ResultMapper(new b2.k_2(l), 5).apply(g(r))).r.test();
        // Two equal results followed by ten seconds are expected to give exactly two values: a
        // first match and then a match lost.
        r.onNext(ScanTest.result(1));
        r.onNext(ScanTest.result(1));
        ts.advanceTimeBy(10, SECONDS);
        t.assertValueCount(2);
        ScanTest.check(t.values().get(0), 1, CALLBACK_TYPE_FIRST_MATCH);
        ScanTest.check(t.values().get(1), 1, CALLBACK_TYPE_MATCH_LOST);

        assertEquals("n", new ResultMapper(new a2.f_2("n"), 2).apply(DISCONNECTED));
    }

    @Test
    public void actionRunners() {
        var s = PublishSubject.create();
        var o = new s2.g_2(v -> {}, v -> {});
        g(s).c(o);
        // Kind 0 disposes the observer, so the subject loses it.
        new ActionRunner(o, 0).run();
        assertFalse(s.hasObservers());
        var c = new ComponentHolder();
        c.component = c.b = c;
        c.d = 1;
        new ActionRunner(c, 1).run();
        // With b cleared, kind 1 is expected to throw NullPointerException.
        c.b = null;
        try {
            new ActionRunner(c, 1).run();
            fail();
        } catch (NullPointerException expected) {
        }
        var q = new c2.h_2();
        new ActionRunner(q, 2).run();
        // Kind 2 is expected to leave q.a with one available permit.
        assertEquals(1, q.a.availablePermits());
    }
}
