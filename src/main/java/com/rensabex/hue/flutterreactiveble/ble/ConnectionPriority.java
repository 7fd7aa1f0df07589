package com.rensabex.hue.flutterreactiveble.ble;

/**
 * Connection priorities with their BluetoothGatt codes.
 */
public enum ConnectionPriority {
    BALANCED(0), HIGH_PERFORMANCE(1), LOW_POWER(2);

    public final int code;

    ConnectionPriority(int code) {
        this.code = code;
    }
}
