/*
 * Checks each predicate object's accept and reject cases under Robolectric, one pair of assertions
 * per kind.
 */
package app.bluetooth;

import static U1.x_2.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattDescriptor;
import bledevices.*;
import camera.quirks.*;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlePredicateTest {
    @Test
    public void predicates() {
        var mtu = new CompatHelper(1);
        assertTrue(mtu.test(new V1.e_2(1, V1.f_2.i)));
        assertFalse(mtu.test(new V1.e_2(1, new V1.f_2("ON_READ"))));
        assertFalse(mtu.test(new RuntimeException()));
        // Kind 3 is expected to accept a non-empty list and reject an empty one.
        assertTrue(new CompatHelper(3).test(List.of(1)));
        assertFalse(new CompatHelper(3).test(List.of()));
        assertTrue(new CompatHelper(5).test(CONNECTED));
        assertFalse(new CompatHelper(5).test(CONNECTING));
        assertTrue(new CompatHelper(6).test(DISCONNECTED));
        assertFalse(new CompatHelper(6).test(CONNECTED));
        // Kind 2 is expected to accept even null.
        assertTrue(new CompatHelper(2).test(null));

        var u = UUID.randomUUID();
        // Kind 7 compares by UUID value, so a fresh random UUID is expected to fail.
        assertTrue(new MultiRoleWrapper(u, 7).test(new d2.c_2(u, null)));
        assertFalse(new MultiRoleWrapper(u, 7).test(new d2.c_2(UUID.randomUUID(), null)));
        var ds = new BluetoothGattDescriptor(u, 0);
        // Kind 8 expects the very same descriptor: a new descriptor with the same UUID is
        // rejected, so the comparison is by identity.
        assertTrue(new MultiRoleWrapper(ds, 8).test(new d2.c_2(ds, null)));
        assertFalse(new MultiRoleWrapper(ds, 8).test(new d2.c_2(new BluetoothGattDescriptor(u, 0), null)));
        var c = RuntimeEnvironment.getApplication();
        // Before any permission is granted the check reports true, and granting fine location
        // flips it to false.
        var noPermission = new MultiRoleWrapper(new d2.o_2(c), 0);
        assertTrue(noPermission.test(null));
        shadowOf(c).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        assertFalse(noPermission.test(null));

        assertTrue(new CallbackDispatcher(0).test(DISCONNECTING));
        assertFalse(new CallbackDispatcher(0).test(DISCONNECTED));
        // The match is expected to need both the UUID and the number to agree; a difference in
        // either rejects.
        var match = new DeviceEventHandler(new DeviceMatch(u, 1), 0);
        assertTrue(match.test(new DeviceRecord(u, 1, null)));
        assertFalse(match.test(new DeviceRecord(u, 2, null)));
        assertFalse(match.test(new DeviceRecord(UUID.randomUUID(), 1, null)));
    }
}
