package com.rensabex.hue.flutterreactiveble.ble;

import U1.z_2;

import java.util.List;

/**
 * Bundles four values so a single-argument list callback can reach DeviceConnector.z.
 */
public final class ConnectionUpdateHandler implements W2.l_2 {
    public final String deviceId;
    public final DeviceConnector connector;
    public final z_2 target;
    public final boolean flag;

    public ConnectionUpdateHandler(String deviceId, DeviceConnector connector, z_2 target, boolean flag) {
        this.deviceId = deviceId;
        this.connector = connector;
        this.target = target;
        this.flag = flag;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        boolean value = this.flag;
        List list = (List) input;
        // The input must be a List; the captured id, connector, target and flag are passed with it
        // on each call.
        return DeviceConnector.z(this.deviceId, this.connector, this.target, value, list);
    }
}
