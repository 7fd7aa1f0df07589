/*
 * Gives each priority its BluetoothGatt connection priority constant in code; HIGH_PERFORMANCE
 * maps to CONNECTION_PRIORITY_HIGH.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import android.bluetooth.BluetoothGatt;

/**
 * Connection priorities with their BluetoothGatt codes.
 */
public enum ConnectionPriority {
    BALANCED(BluetoothGatt.CONNECTION_PRIORITY_BALANCED), HIGH_PERFORMANCE(BluetoothGatt.CONNECTION_PRIORITY_HIGH),
    LOW_POWER(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER);

    public final int code;

    ConnectionPriority(int code) {
        this.code = code;
    }
}
