/*
 * Adapts a one-argument W2.l_2 callback onto two ReactiveBleClient statics, both also given the
 * device id: kind 0 sends the captured EstablishConnectionResult and the incoming
 * BluetoothGattCharacteristic to s, and any other kind sends the captured ConnectionPriority and
 * the incoming EstablishConnectionResult to m.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicCallback implements W2.l_2 {
    // Selects which ReactiveBleClient callback this instance forwards to.
    public final int kind;
    /**
     * Holds an EstablishConnectionResult when kind is 0 and a ConnectionPriority otherwise; a
     * mismatch throws ClassCastException in invoke.
     */
    public final Object captured;
    public final String deviceId;

    public CharacteristicCallback(String deviceId, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.deviceId = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return ReactiveBleClient.s((EstablishConnectionResult) this.captured, this.deviceId, (BluetoothGattCharacteristic) input);
            default:
                return ReactiveBleClient.m((ConnectionPriority) this.captured, this.deviceId, (EstablishConnectionResult) input);
        }
    }
}
