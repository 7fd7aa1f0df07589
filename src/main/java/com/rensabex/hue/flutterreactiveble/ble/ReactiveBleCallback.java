package com.rensabex.hue.flutterreactiveble.ble;

import W2.q_2;

import java.util.UUID;

/**
 * Captures a device id, UUID, number, byte array and callback for one deferred ReactiveBleClient.w
 * call.
 */
public final class ReactiveBleCallback implements W2.l_2 {
    public final UUID uuid;
    public final int number;
    public final String deviceId;
    public final q_2 callback;
    public final byte[] value;

    public ReactiveBleCallback(String deviceId, UUID uuid, int number, byte[] value, q_2 callback) {
        this.uuid = uuid;
        this.number = number;
        this.deviceId = deviceId;
        this.callback = callback;
        this.value = value;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        byte[] data = this.value;
        EstablishConnectionResult result = (EstablishConnectionResult) input;
        // The input must be an EstablishConnectionResult; the captured fields and byte array go to
        // ReactiveBleClient.w with it.
        return ReactiveBleClient.w(this.uuid, this.number, this.deviceId, this.callback, data, result);
    }
}
