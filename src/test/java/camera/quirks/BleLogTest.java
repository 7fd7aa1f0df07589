/*
 * Checks what BLE logging writes under the RxBle tag and at which level. A discovered-services
 * printout is written only at VERBOSE, and event text is written at DEBUG. Each log is triggered
 * once while the tag is not loggable and once after setLoggable, which shows output depends on the
 * level.
 */
package camera.quirks;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.*;

import android.bluetooth.*;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BleLogTest {
    static UUID u(String s) {
        return UUID.fromString("0000" + s + "-0000-1000-8000-00805f9b34fb");
    }

    static String log() {
        // Returns the newest RxBle message.
        return getLogsForTag("RxBle").get(getLogsForTag("RxBle").size() - 1).msg;
    }

    @Test
    public void servicesPrintedAtVerboseOnly() {
        var s = new BluetoothGattService(u("180f"), 0);
        // Mask 18 is READ (2) plus NOTIFY (16), which the printout lists as [READ, NOTIFY].
        var c = new BluetoothGattCharacteristic(u("2a19"), 18, 0);
        c.addDescriptor(new BluetoothGattDescriptor(u("2902"), 0));
        s.addCharacteristic(c);
        // Type 1 marks a secondary service, and the 0 above marks a primary one.
        var s2 = new BluetoothGattService(u("abcd"), 1);
        s2.addCharacteristic(new BluetoothGattCharacteristic(u("abce"), 8, 0));
        var g = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:01"));
        var h = new DeviceEventHandler(new blegatt.GattOperation(g, new bleformat.ServicePrinter(new d2.f_2())), 11);
        var r = new blecore.ServiceDiscoveryResult(List.of(s, s2));
        h.accept(r);
        assertTrue(getLogsForTag("RxBle").isEmpty());
        // 2 is Android's VERBOSE level.
        setLoggable("RxBle", 2);
        h.accept(r);
        var m = log();
        assertTrue(m, m.contains("MAC='00:00:00:00:00:01'\nPERIPHERAL NAME: "));
        assertTrue(m, m.contains("Primary Service - Battery Service (" + u("180f") + ")\nInstance ID: 0\n-> Characteristics:\n\t* Battery Level ("
                + u("2a19") + ")\n\t  Properties: [READ, NOTIFY]\n\t  -> Descriptors: \n\t\t* Client Characteristic Configuration (" + u("2902") + ")"));
        // Unknown UUIDs print as "Unknown service" or "Unknown characteristic", and the listing
        // ends with "---".
        assertTrue(m, m.contains("Secondary Service - Unknown service (" + u("abcd") + ")\nInstance ID: 0\n-> Characteristics:\n\t* Unknown characteristic ("
                + u("abce") + ")\n\t  Properties: [WRITE]\n---"));
    }

    @Test
    public void bleEventLoggedAtDebug() {
        var e = new bleevents.BleEvent() {
            public String toString() {
                // The % checks that the text is logged as is, not used as a format pattern.
                return "e%";
            }
        };
        new CallbackDispatcher(0).accept(e);
        assertTrue(getLogsForTag("RxBle").isEmpty());
        setLoggable("RxBle", 3);
        new CallbackDispatcher(0).accept(e);
        assertEquals("e%", log());
        // The entry is written at level 3, which is DEBUG.
        assertEquals(3, getLogsForTag("RxBle").get(0).type);
    }
}
