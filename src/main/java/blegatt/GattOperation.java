package blegatt;

import android.bluetooth.BluetoothGatt;

import bleformat.ServicePrinter;

/**
 * The service discovery on gatt; printer describes what it finds.
 */
public final class GattOperation {
    public final BluetoothGatt gatt;
    public final ServicePrinter printer;

    /**
     * Both are stored as given; nothing is checked.
     */
    public GattOperation(BluetoothGatt gatt, ServicePrinter printer) {
        this.gatt = gatt;
        this.printer = printer;
    }
}
