/*
 * Supplies the two write functions that ReactiveBleClient passes to w and y, and the
 * characteristic lookup. Both write functions set the characteristic's write type and then write
 * the bytes on the connection. They differ only in the write type they use.
 */
package com.rensabex.hue.flutterreactiveble.ble.extensions;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import blecore.ServiceDiscoveryResult;

import java.util.UUID;

/**
 * Helpers on a connection: finding a characteristic and the two write modes.
 */
public final class RxBleConnectionExtensionKt {
    public static final W2.q_2 writeWithResponse =
            (conn, c, v) -> write(conn, c, v, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    public static final W2.q_2 writeWithoutResponse =
            (conn, c, v) -> write(conn, c, v, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

    /**
     * The write type is stored on the characteristic object, so it stays set for any later use of
     * the same object.
     */
    static Object write(Object conn, Object c, Object value, int writeType) {
        ((BluetoothGattCharacteristic) c).setWriteType(writeType);
        return ((U1.y_2) conn).writeCharacteristic((BluetoothGattCharacteristic) c, (byte[]) value);
    }

    /** The first characteristic with this UUID and instance id; throws when there is none. */
    public static BluetoothGattCharacteristic b(UUID uuid, int instanceId, ServiceDiscoveryResult result) {
        // Services are searched in order, then their characteristics in order, and the first match
        // is returned. Two characteristics with one UUID are told apart by instance id.
        for (BluetoothGattService service : result.services) {
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if (c.getUuid().equals(uuid) && c.getInstanceId() == instanceId) {
                    return c;
                }
            }
        }
        // No match ends the operation with this V1.c_2 exception, which carries the formatted UUID
        // in its message.
        throw new V1.c_2("Characteristic " + bleformat.BleFormat.formatUuid(uuid) + " not found", null);
    }
}
