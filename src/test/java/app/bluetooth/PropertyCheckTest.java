/*
 * Checks how a property check reacts when a GATT characteristic lacks a required property. Each
 * run builds a characteristic with properties 2 and sends the check a required mask, with a kind
 * that selects strict or lenient handling. The shared UUID and expected message let both tests
 * compare the exact text, whether it arrives in an exception or in the RxBle log.
 */
package app.bluetooth;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.bluetooth.BluetoothGattCharacteristic;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropertyCheckTest {
    static final UUID U = UUID.randomUUID();
    /**
     * The text quotes the characteristic's mask (2, shown as [READ]) and the requested mask (8,
     * shown as [WRITE]).
     */
    static final String M = "Characteristic " + U + " supports properties: [READ] (2) does not have any property matching [WRITE] (8)";

    /**
     * The characteristic always has properties 2. The caller picks the kind passed to Provider and
     * the property mask the check demands.
     */
    static void run(int kind, int property) {
        new PropertyCheck(new CheckerHolder((ErrorSource) new Provider(new L1.v0_2(0), kind).get()), new BluetoothGattCharacteristic(U, 2, 0), property).run();
    }

    @Test
    public void missingPropertyThrowsCode5() {
        try {
            run(1, 8);
            fail();
        } catch (G1.v_2 e) {
            // Kind 1 fails hard, with error code 5 and the full mismatch message.
            assertEquals(5, e.a);
            assertEquals(M, e.getMessage());
        }
    }

    @Test
    public void kindZeroOnlyWarnsAndOneSharedBitPasses() {
        run(0, 8);
        // Mask 10 sets bits 2 and 8, so it shares bit 2 with the characteristic's mask of 2 and
        // passes without a log entry.
        run(1, 10);
        var l = getLogsForTag("RxBle");
        // Only the kind-0 run logs, so exactly one entry exists. Level 5 is Android's WARN.
        assertEquals(1, l.size());
        assertEquals(M, l.get(0).msg);
        assertEquals(5, l.get(0).type);
    }
}
