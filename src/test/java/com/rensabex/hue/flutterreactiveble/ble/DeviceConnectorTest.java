package com.rensabex.hue.flutterreactiveble.ble;

import static U1.x_2.*;
import static com.rensabex.hue.flutterreactiveble.ble.BleClientTest.*;
import static org.junit.Assert.*;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

public class DeviceConnectorTest {
    PublishSubject<Object> states = PublishSubject.create();
    ReactiveBleClient c = new ReactiveBleClient();
    TestObserver<Object> u = c.updates.r.test();

    U1.z_2 dev(String id, Observable<Object> conn) {
        return (U1.z_2) fake(U1.z_2.class, (p, m, a) -> m.getName().startsWith("get") ? id : g(a == null ? states : conn));
    }

    void update(int i, Object state, String error) {
        var x = (ConnectionUpdate) u.values().get(i);
        assertTrue(x.deviceId.equals("A") && x.state == state && java.util.Objects.equals(error, x.errorMessage));
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void connectsWhenFirstInQueue() {
        c.queue.onNext(List.of("B"));
        var conn = PublishSubject.create();
        var t = c.connection(dev("A", conn), 0).r.test();
        assertEquals(List.of("B", "A"), c.queue.getValue());
        assertFalse(conn.hasObservers());
        c.queue.onNext(List.of("A"));
        var y = (U1.y_2) fake(U1.y_2.class, (p, m, a) -> null);
        conn.onNext(y);
        assertSame(y, ((EstablishConnectionResult) t.values().get(0)).connection);
        assertEquals(List.of(), c.queue.getValue());
        states.onNext(CONNECTED);
        states.onError(new RuntimeException("lost"));
        u.assertValueCount(3);
        update(0, CONNECTING, null);
        update(1, CONNECTED, null);
        update(2, null, "lost");
    }

    @Test
    public void failuresBecomeResultsAndZeroTimeoutMeansNone() {
        var ts = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> ts);
        var t = c.connection(dev("A", Observable.never()), 5).r.test();
        ts.advanceTimeBy(5, TimeUnit.MILLISECONDS);
        var r = (EstablishConnectionResult) t.values().get(0);
        assertTrue(r.deviceId.equals("A") && r.connection == null);
        assertEquals("java.util.concurrent.TimeoutException", r.errorMessage);
        update(1, null, r.errorMessage);
        assertEquals(List.of(), c.queue.getValue());

        c = new ReactiveBleClient();
        t = c.connection(dev("A", Observable.never()), 0).r.test();
        ts.advanceTimeBy(1, TimeUnit.DAYS);
        t.assertEmpty();

        c = new ReactiveBleClient();
        t = c.connection(dev("A", Observable.error(new RuntimeException("boom"))), 0).r.test();
        assertEquals("boom", ((EstablishConnectionResult) t.values().get(0)).errorMessage);
    }
}
