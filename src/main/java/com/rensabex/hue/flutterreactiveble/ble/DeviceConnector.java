/*
 * Devices take turns through a queue subject of ids. h adds this id at the tail, reports
 * CONNECTING and watches the queue, and d lets an id through when it heads the queue or has left
 * it. z makes one attempt, D bounds its first result by the timeout, and C and n take the id off
 * the queue. The instance lock guards the two stored subscriptions, and every queue edit locks on
 * the queue subject.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import camera.quirks.DeviceEventHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Connects one device. It waits until the device heads the connection queue, connects (with a
 * timeout in ms unless it is zero), turns failures into results and tells the listener every
 * connection update.
 */
public final class DeviceConnector {
    public final U1.z_2 device;
    public final String deviceId;
    /**
     * Milliseconds. h passes timeout <= 0 as noTimeout, so 0 or a negative value means no limit:
     * with 0, D returns the attempt unchanged; with 5000, the first result must come within 5000
     * ms.
     */
    public final long timeout;
    public final W2.l_2 updateListener;
    /**
     * List of ids in turn order; each edit replaces the whole list under a lock on this subject.
     */
    public final BehaviorSubject<List<String>> queue;
    public final BehaviorSubject<Object> results = BehaviorSubject.create();
    /**
     * Each is set at most once, under the lock on this connector: connecting by connection() and
     * statusUpdates by n.
     */
    Object connecting, statusUpdates;

    public DeviceConnector(U1.z_2 device, long timeout, W2.l_2 updateListener, BehaviorSubject<List<String>> queue) {
        this.device = device;
        this.deviceId = device.getMacAddress();
        this.timeout = timeout;
        this.updateListener = updateListener;
        this.queue = queue;
    }

    /** The EstablishConnectionResult of the device; the first call starts connecting. */
    public synchronized k2.g_2 connection() {
        // The method lock makes the null check and the start a single step, so concurrent callers
        // start connecting only once.
        if (connecting == null) {
            connecting = new DeviceConnectorSupplier(this, 0).invoke();
        }
        return fromRx(results);
    }

    void enqueue(String id, boolean add) {
        synchronized (queue) {
            // A copy is edited so that the list the subject already published never changes under
            // its subscribers, and the comparison below still sees the old value.
            List<String> q = new ArrayList<>(queue.getValue());
            q.remove(id);
            if (add) {
                q.add(id);
            }
            // Emits only on a real change, so removing an absent id or re-adding the id that is
            // already last wakes no queue watcher.
            if (!q.equals(queue.getValue())) {
                queue.onNext(q);
            }
        }
    }

    static String message(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    static Observable<Object> toRx(k2.i_2 source) {
        return Observable.wrap(source);
    }

    static k2.g_2 fromRx(ObservableSource<?> source) {
        return new k2.g_2(source) {};
    }

    /** Whether the queue lets id connect now: it heads the queue, or it left the queue. */
    public static boolean d(String id, List q) {
        // Example: with [A, B], B waits because A is at the head; with [B], B goes; with [A], B
        // goes because it is absent, and get(0) is never reached on an empty list.
        return !q.contains(id) || q.get(0).equals(id);
    }

    /** Whether the queue no longer needs watching: once d lets id through, the wait has answered. */
    public static boolean x(String id, List q) {
        return d(id, q);
    }

    public static k2.i_2 z(String id, DeviceConnector c, U1.z_2 dev, boolean noTimeout, List q) {
        // An id that left the queue before its turn gets a failure result and no connection
        // attempt.
        if (!q.contains(id)) {
            return k2.g_2.k(new EstablishConnectionResult(id, null, "Device is not in queue"));
        }
        // onErrorReturn turns a connect error into one result value, so the chain ends with a
        // result rather than an error.
        return fromRx(toRx(dev.establishConnection(noTimeout))
                .map(new ConnectionHandleCallback(dev, 0)::invoke)
                .onErrorReturn(new ConnectionHandleCallback(dev, 1)::invoke))
                .e(new MultiCallbackDispatcher(new ConnectionRequestMapper(noTimeout, c), 0));
    }

    public static EstablishConnectionResult u(U1.z_2 dev, U1.y_2 connection) {
        return new EstablishConnectionResult(dev.getMacAddress(), connection, null);
    }

    public static EstablishConnectionResult f(U1.z_2 dev, Throwable e) {
        return new EstablishConnectionResult(dev.getMacAddress(), null, message(e));
    }

    /** Fails the connection when it is not open within the timeout. */
    public static k2.i_2 D(boolean noTimeout, DeviceConnector c, k2.g_2 up) {
        // The timer runs from subscription and bounds only the first item, because later items use
        // Observable.never. For example, a first result at 3500 ms with a timeout of 3000 yields a
        // TimeoutException.
        return noTimeout ? up : fromRx(toRx(up).timeout(Observable.timer(c.timeout, TimeUnit.MILLISECONDS), v -> Observable.never()));
    }

    public static EstablishConnectionResult C(DeviceConnector c, String id, Throwable e) {
        // Taking the id off the queue lets the next device reach the head even though this attempt
        // failed.
        c.enqueue(id, false);
        return new EstablishConnectionResult(id, null, message(e));
    }

    /** Once connecting is over, the state updates start and id leaves the queue. */
    public static Object n(DeviceConnector c, String id, EstablishConnectionResult r) {
        synchronized (c) {
            if (c.statusUpdates == null) {
                c.statusUpdates = new DeviceConnectorSupplier(c, 1).invoke();
            }
        }
        c.enqueue(id, false);
        return null;
    }

    /** Tells the listener a failed connection; the connected state comes from the device. */
    public static Object t(DeviceConnector c, EstablishConnectionResult r) {
        return r.connection != null ? null : c.updateListener.invoke(new ConnectionUpdate(c.deviceId, null, r.errorMessage));
    }

    public static ConnectionUpdate o(DeviceConnector c, U1.x_2 state) {
        return new ConnectionUpdate(c.deviceId, state, null);
    }

    public static ConnectionUpdate E(DeviceConnector c, Throwable e) {
        return new ConnectionUpdate(c.deviceId, null, message(e));
    }

    public static Object l(DeviceConnector c, Throwable e) {
        return c.updateListener.invoke(E(c, e));
    }

    public static Object y(DeviceConnector c, ConnectionUpdate u) {
        return c.updateListener.invoke(u);
    }

    /** Queues the device and connects it; the results go to c.results. */
    public static Object h(DeviceConnector c) {
        String id = c.deviceId;
        // Added at the tail, so the device waits behind every id queued earlier; CONNECTING is
        // reported before that wait.
        c.enqueue(id, true);
        c.updateListener.invoke(new ConnectionUpdate(id, U1.x_2.CONNECTING, null));
        // switchMap drops the attempt in progress when a newer queue value passes the filter, and
        // takeUntil completes after the first value its predicate accepts.
        return c.queue.filter(new MultiCallbackDispatcher(new StringCallbackMapper(id, 0), 1)::test)
                .takeUntil((Predicate<Object>) new MultiCallbackDispatcher(new StringCallbackMapper(id, 1), 2)::test)
                .switchMap(q -> toRx((k2.i_2) new ConnectionUpdateHandler(id, c, c.device, c.timeout <= 0).invoke(q)))
                .onErrorReturn(new ConnectionErrorHandler(c, id, 0)::invoke)
                .doOnNext(new MultiCallbackDispatcher(new ConnectionResultHandler(c, 0), 3)::accept)
                .doOnNext(new MultiCallbackDispatcher(new ConnectionErrorHandler(c, id, 1), 5)::accept)
                .subscribe(new DeviceEventHandler(new b_2(c), 28)::accept, new DeviceEventHandler(new c_2(c), 0)::accept);
    }

    /** Tells the listener each later connection state of the device. */
    public static Object q(DeviceConnector c) {
        return toRx(c.device.observeConnectionStateChanges())
                .map(new ConnectionResultHandler(c, 1)::invoke)
                .onErrorReturn(new ConnectionResultHandler(c, 4)::invoke)
                .subscribe(new MultiCallbackDispatcher(new ConnectionResultHandler(c, 3), 3)::accept,
                        new MultiCallbackDispatcher(new ConnectionResultHandler(c, 2), 4)::accept);
    }

    public static void w(ConnectionResultHandler f, Object o) {
        f.invoke(o);
    }

    public static void s(ConnectionResultHandler f, Object o) {
        f.invoke(o);
    }

    public static void r(ConnectionErrorHandler f, Object o) {
        f.invoke(o);
    }

    public static void a(b_2 f, Object o) {
        f.invoke(o);
    }

    public static void k(c_2 f, Object o) {
        f.invoke(o);
    }

    public static boolean b(StringCallbackMapper f, Object o) {
        return (Boolean) f.invoke(o);
    }

    public static boolean A(StringCallbackMapper f, Object o) {
        return (Boolean) f.invoke(o);
    }

    public static k2.i_2 p(ConnectionRequestMapper f, k2.g_2 s) {
        return (k2.i_2) f.invoke(s);
    }
}
