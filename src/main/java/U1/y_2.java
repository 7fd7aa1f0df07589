package U1;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * An open connection to a device. Every operation answers with a stream.
 */
public interface y_2 {
    /** Emits a blecore.ServiceDiscoveryResult. */
    k2.g_2 discoverServices();

    /**
     * Each call reads once; a failed GATT status ends the stream with V1.e_2 instead of a value.
     */
    k2.g_2 readCharacteristic(BluetoothGattCharacteristic c);

    /** Writes with the characteristic's write type and emits the written bytes. */
    k2.g_2 writeCharacteristic(BluetoothGattCharacteristic c, byte[] value);

    /** Emits each value the characteristic notifies or indicates. */
    k2.g_2 setupNotification(BluetoothGattCharacteristic c, boolean indication);

    /** Emits the negotiated MTU. */
    k2.g_2 requestMtu(int mtu);

    /** Emits once the priority is set. */
    k2.g_2 requestConnectionPriority(int priority);
}
