/*
 * When run, checks that a GATT characteristic's property bitmask shares at least one bit with the
 * requested property. On a mismatch it builds a message with the ErrorSource's formatter and then
 * logs it or throws, depending on the source's mode.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

public final class PropertyCheck implements o2.a_2 {
    public final CheckerHolder checker;
    public final BluetoothGattCharacteristic characteristic;
    public final int property;

    public PropertyCheck(CheckerHolder checker, BluetoothGattCharacteristic characteristic, int property) {
        this.checker = checker;
        this.characteristic = characteristic;
        this.property = property;
    }

    @Override
    public final void run() {
        BluetoothGattCharacteristic target = this.characteristic;
        int properties = target.getProperties();
        int requested = this.property;
        // Any shared bit passes. Properties 0x0A (read and write) against a request of 0x02 give
        // 0x02, so nothing happens; against 0x10 they give 0, so the mismatch is reported.
        if ((properties & requested) == 0) {

            ErrorSource source = this.checker.errorSource;
            G1.v_2 error;
            // Mode 0 only passes the message to BleLogger.warn and continues. Every other mode throws
            // G1.v_2 with code 5.
            switch (source.mode) {
                case 0: {
                    blelog.BleLogger.warn(source.formatter.format(target, requested));
                    error = null;
                    break;
                }
                default: {
                    String msg = source.formatter.format(target, requested);

                    target.getUuid();
                    target.getProperties();

                    error = new G1.v_2(msg, 5);

                    break;
                }
            }

            if (error != null) {
                throw error;
            }
        }


    }
}
