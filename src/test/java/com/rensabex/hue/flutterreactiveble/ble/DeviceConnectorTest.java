/*
 * Tests the connection queue of ReactiveBleClient: a connection starts only once its device id is
 * first in queue. Connection updates are captured by u and results by the stream from
 * connection(...). The cases are a connect followed by a disconnect, a timeout, and a device
 * dropped from the queue while it waits.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import static U1.x_2.*;
import static com.rensabex.hue.flutterreactiveble.ble.BleClientTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import io.reactivex.observers.TestObserver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceConnectorTest {
    ReactiveBleClient c = new ReactiveBleClient(RuntimeEnvironment.getApplication());
    /**
     * Subscribed at construction, so u holds every update the test triggers, by index.
     */
    TestObserver<Object> u = c.updates.r.test();

    void update(int i, Object state, String error) {
        var x = (ConnectionUpdate) u.values().get(i);
        // State is compared by identity and error by Objects.equals, so a null expected error
        // matches only a null message.
        assertTrue(x.deviceId.equals(A) && x.state == state && java.util.Objects.equals(error, x.errorMessage));
    }

    @Test
    public void connectsWhenFirstInQueue() {
        c.queue.onNext(List.of("B"));
        var t = c.connection(A, 0).r.test();
        // The request for A is appended behind "B".
        assertEquals(List.of("B", A), c.queue.getValue());
        var d = shadowOf(device(c, A));
        // No GATT is opened while another device heads the queue.
        assertTrue(d.getBluetoothGatts().isEmpty());
        c.queue.onNext(List.of(A));
        d.simulateGattConnectionChange(0, 2);
        t.awaitCount(1);
        assertTrue(((EstablishConnectionResult) t.values().get(0)).connection instanceof a2.l_2);
        assertEquals(List.of(), c.queue.getValue());
        // Waiting for the CONNECTING and CONNECTED updates first fixes the order of all four
        // updates.
        u.awaitCount(2);
        d.simulateGattConnectionChange(0, 0);
        u.assertValueCount(4);
        update(0, CONNECTING, null);
        update(1, CONNECTED, null);
        update(2, DISCONNECTED, null);
        // After the disconnect, a fourth update has no state but carries the disconnect text.
        update(3, null, "Disconnected from MAC='" + A + "'");
        assertTrue(shadowOf(d.getBluetoothGatts().get(0)).isClosed());
    }

    @Test
    public void failuresBecomeResultsAndZeroTimeoutMeansNone() {
        // A zero timeout sets no timeout: no change is simulated for this device, and its stream
        // stays empty to the end.
        var none = new ReactiveBleClient(RuntimeEnvironment.getApplication()).connection("00:00:00:00:00:0B", 0).r.test();
        var t = c.connection(A, 5).r.test();
        t.awaitCount(1);
        var r = (EstablishConnectionResult) t.values().get(0);
        assertTrue(r.deviceId.equals(A) && r.connection == null);
        // With no simulated connection, the timeout yields a result whose error text is the
        // exception's class name and whose connection is null.
        assertEquals("java.util.concurrent.TimeoutException", r.errorMessage);
        update(1, null, r.errorMessage);
        assertEquals(List.of(), c.queue.getValue());
        // The GATT was opened for the attempt and closed after the timeout.
        assertTrue(shadowOf(shadowOf(device(c, A)).getBluetoothGatts().get(0)).isClosed());
        none.assertEmpty();
    }

    @Test
    public void leavingTheQueueBehindAnotherAnswersOnce() {
        c.queue.onNext(List.of("B"));
        var results = c.connection(A, 0).r;
        var t = results.test();
        results.skip(1).subscribe(v -> c.queue.onNext(List.of())); // ends a wait that answers again
        // Posting a queue without A makes the waiting connection give up.
        c.queue.onNext(List.of("B"));
        t.assertValueCount(1);
        assertEquals("Device is not in queue", ((EstablishConnectionResult) t.values().get(0)).errorMessage);
        update(1, null, "Device is not in queue");
        update(2, DISCONNECTED, null);
        u.assertValueCount(3);
        // The queue is left as posted, without A.
        assertEquals(List.of("B"), c.queue.getValue());
        assertTrue(shadowOf(device(c, A)).getBluetoothGatts().isEmpty());
    }
}
