/*
 * Runs ReactiveBleClient under Robolectric against shadow GATT objects. connect drives one device
 * to a connection result through a simulated state change. Callback objects invoked with that
 * result give streams whose first value op reads. One test covers reads, both write kinds,
 * notifications, a numeric request and connection priority on a connected device. The other covers
 * a failed connection and a dispatcher predicate that matches on device id.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import static com.rensabex.hue.flutterreactiveble.ble.extensions.RxBleConnectionExtensionKt.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleClientTest {
    static final String A = "00:00:00:00:00:0A";
    ReactiveBleClient client = new ReactiveBleClient(RuntimeEnvironment.getApplication());

    /**
     * The connector for id must already exist, so connection(id, ...) has to be called first.
     */
    static android.bluetooth.BluetoothDevice device(ReactiveBleClient c, String id) {
        return ((a2.k_2) c.connectors.get(id).device).device;
    }

    EstablishConnectionResult connect(int status, int state) {
        // Subscribing before the simulated change keeps the result from being missed; status 0
        // with state 2 is GATT success and connected.
        var t = client.connection(A, 0).r.test();
        shadowOf(device(client, A)).simulateGattConnectionChange(status, state);
        t.awaitCount(1);
        return (EstablishConnectionResult) t.values().get(0);
    }

    static OperationResult op(Object s) {
        // blockingFirst waits for the first emission, so each call returns only once the operation
        // has answered.
        return (OperationResult) ((k2.g_2) s).r.blockingFirst();
    }

    @Test
    public void operationsAnswerPerDevice() {
        var r = connect(0, 2);
        BluetoothGatt gatt = ((a2.l_2) r.connection).gatt;
        var u = UUID.randomUUID();
        var s = new BluetoothGattService(UUID.randomUUID(), 0);
        // Properties 26 = 2 + 8 + 16, which is read, write and notify.
        var c = new BluetoothGattCharacteristic(u, 26, 0);
        s.addCharacteristic(c);
        shadowOf(gatt).addDiscoverableService(s);
        c.setValue(new byte[]{5});
        var o = op(new ClientResultCallback(A, u, 0).invoke(r));
        assertArrayEquals(new byte[]{5}, (byte[]) o.value);
        assertEquals(A, o.deviceId);
        byte[] v = {9};
        assertSame(v, op(new ReactiveBleCallback(A, u, 0, v, writeWithoutResponse).invoke(r)).value);
        // Write type 1 is no-response; the write with response below leaves it at 2, the default.
        assertEquals(1, c.getWriteType());
        assertSame(v, shadowOf(gatt).getLatestWrittenBytes());
        assertSame(v, op(new ReactiveBleCallback(A, u, 0, v, writeWithResponse).invoke(r)).value);
        assertEquals(2, c.getWriteType());
        shadowOf(gatt).allowCharacteristicNotification(c);
        var n = ((k2.g_2) new ClientResultCallback(client, u, 0).invoke(r)).r.test();
        c.setValue(new byte[]{7});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
        n.assertValue(b -> ((byte[]) b)[0] == 7);
        assertEquals(185, op(new ConnectionStatusCallback(185, A).invoke(r)).value);
        assertEquals(ConnectionPriority.LOW_POWER, op(new CharacteristicCallback(A, 1, ConnectionPriority.LOW_POWER).invoke(r)).value);
        // Priority 2 is Android's low-power connection priority, so the requested LOW_POWER
        // reached the GATT.
        assertEquals(2, shadowOf(gatt).getConnectionPriority());

        c.setValue((byte[]) null);
        var t = ((k2.g_2) new ClientResultCallback(A, u, 0).invoke(r)).r.test();
        // The read result comes from this hand-fired callback, and status 137 turns into the error
        // text.
        shadowOf(gatt).getGattCallback().onCharacteristicRead(gatt, c, 137);
        assertEquals("GATT exception status 137 in ON_CHARACTERISTIC_READ", ((OperationResult) t.values().get(0)).errorMessage);
        // A random UUID matches no discovered characteristic, so the operation answers with an
        // error instead of failing the stream.
        o = op(new ClientResultCallback(A, UUID.randomUUID(), 0).invoke(r));
        assertTrue(o.errorMessage.matches("Characteristic .* not found"));
    }

    @Test
    public void failuresAnswerPerDevice() {
        // Status 133 with state 0 fails the connection, yet the operation still answers with the
        // device id and the failure text.
        var o = op(new ConnectionStatusCallback(23, A).invoke(connect(133, 0)));
        assertEquals(A, o.deviceId);
        assertEquals("failed to connect Disconnected from MAC='" + A + "'", o.errorMessage);
        // The predicate holds only when the update's device id equals the id given to X.g_2.
        assertTrue(new MultiCallbackDispatcher(new X.g_2("B"), 0).test(new ConnectionUpdate("B", null, null)));
        assertFalse(new MultiCallbackDispatcher(new X.g_2("B"), 0).test(new ConnectionUpdate("A", null, null)));
    }
}
