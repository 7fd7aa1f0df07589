/*
 * Waits for an EstablishConnectionResult, then calls ReactiveBleClient.w with the uuid, instance
 * id, device id, callback and value, followed by the result. The constructor takes deviceId first,
 * so its argument order differs from the order w receives.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import W2.q_2;

import java.util.UUID;

/**
 * Captures a device id, UUID, instance id, byte array and callback for one deferred ReactiveBleClient.w
 * call.
 */
public final class ReactiveBleCallback implements W2.l_2 {
    public final UUID uuid;
    public final int instanceId;
    public final String deviceId;
    public final q_2 callback;
    public final byte[] value;

    /**
     * Parameters are stored by name, not position, so the differing orders of the constructor and
     * w do not mix up the values.
     */
    public ReactiveBleCallback(String deviceId, UUID uuid, int instanceId, byte[] value, q_2 callback) {
        this.uuid = uuid;
        this.instanceId = instanceId;
        this.deviceId = deviceId;
        this.callback = callback;
        this.value = value;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // A non-EstablishConnectionResult input throws ClassCastException here, before w runs.
        EstablishConnectionResult result = (EstablishConnectionResult) input;
        return ReactiveBleClient.w(this.uuid, this.instanceId, this.deviceId, this.callback, this.value, result);
    }
}
