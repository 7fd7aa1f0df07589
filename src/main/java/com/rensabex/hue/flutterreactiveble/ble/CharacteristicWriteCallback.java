/*
 * Holds a write callback, a connection result, a byte payload and a device id until a
 * BluetoothGattCharacteristic arrives through invoke, then passes all five to ReactiveBleClient.y
 * in one call.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import W2.q_2;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicWriteCallback implements W2.l_2 {
    public final q_2 callback;
    public final EstablishConnectionResult connectionResult;
    public final byte[] bytes;
    public final String deviceId;

    public CharacteristicWriteCallback(q_2 callback, EstablishConnectionResult connectionResult, byte[] bytes, String deviceId) {
        this.callback = callback;
        this.connectionResult = connectionResult;
        this.bytes = bytes;
        this.deviceId = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // The input must be a BluetoothGattCharacteristic; any other type throws
        // ClassCastException here, before y runs.
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) input;
        return ReactiveBleClient.y(this.callback, this.connectionResult, this.bytes, this.deviceId, characteristic);
    }
}
