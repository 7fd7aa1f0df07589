package com.rensabex.hue.flutterreactiveble.ble;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import com.rensabex.hue.flutterreactiveble.ble.extensions.RxBleConnectionExtensionKt;
import io.reactivex.ObservableSource;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BleClientTest {
    static k2.g_2 g(ObservableSource<?> s) {
        return new k2.g_2(s) {};
    }

    static Object fake(Class<?> c, InvocationHandler h) {
        return Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, h);
    }

    static OperationResult op(Object s) {
        return (OperationResult) ((k2.g_2) s).r.blockingFirst();
    }

    @Test
    public void operationsAnswerPerDevice() {
        var u = UUID.randomUUID();
        var s = new BluetoothGattService(UUID.randomUUID(), 0);
        var c = new BluetoothGattCharacteristic(u, 26, 0);
        s.addCharacteristic(c);
        var calls = new ArrayList<>();
        var y = (U1.y_2) fake(U1.y_2.class, (p, m, a) -> {
            var n = m.getName();
            calls.add(n + (a == null ? "" : a[a.length - 1]));
            return n.equals("discoverServices") ? k2.g_2.k(new blecore.ServiceDiscoveryResult(List.of(s)))
                    : n.startsWith("read") ? k2.g_2.k(new byte[]{5})
                    : a[0].equals(-1) ? k2.g_2.g(new V1.c_2("no", null)) : k2.g_2.k(a[a.length - 1]);
        });
        var r = new EstablishConnectionResult("A", y, null);
        var o = op(new ClientResultCallback("A", u, 0).invoke(r));
        assertArrayEquals(new byte[]{5}, (byte[]) o.value);
        assertEquals("A", o.deviceId);
        byte[] v = {9};
        assertSame(v, op(new ReactiveBleCallback("A", u, 0, v, RxBleConnectionExtensionKt.writeWithoutResponse).invoke(r)).value);
        assertEquals(1, c.getWriteType());
        ((k2.g_2) new ClientResultCallback(new ReactiveBleClient(), u, 0).invoke(r)).r.test().assertValue(false);
        assertEquals(247, op(new ConnectionStatusCallback(247, "A").invoke(r)).value);
        assertEquals("no", op(new ConnectionStatusCallback(-1, "A").invoke(r)).errorMessage);
        assertEquals(ConnectionPriority.LOW_POWER, op(new CharacteristicCallback("A", 1, ConnectionPriority.LOW_POWER).invoke(r)).value);
        assertEquals(List.of("discoverServices", "readCharacteristic" + c, "discoverServices", "writeCharacteristic" + v,
                "discoverServices", "setupNotificationfalse", "requestMtu247", "requestMtu-1", "requestConnectionPriority2"), calls);
    }

    @Test
    public void failuresAnswerPerDevice() {
        var f = new EstablishConnectionResult("B", null, "x");
        var o = op(new ConnectionStatusCallback(23, "B").invoke(f));
        assertEquals("B", o.deviceId);
        assertEquals("failed to connect x", o.errorMessage);
        var u = UUID.randomUUID();
        var y = (U1.y_2) fake(U1.y_2.class, (p, m, a) -> k2.g_2.k(new blecore.ServiceDiscoveryResult(List.of())));
        o = op(new ClientResultCallback("B", u, 0).invoke(new EstablishConnectionResult("B", y, null)));
        assertEquals("Characteristic " + u + " not found", o.errorMessage);
        assertTrue(new MultiCallbackDispatcher(new X.g_2("B"), 0).test(new ConnectionUpdate("B", null, null)));
        assertFalse(new MultiCallbackDispatcher(new X.g_2("B"), 0).test(new ConnectionUpdate("A", null, null)));
    }
}
