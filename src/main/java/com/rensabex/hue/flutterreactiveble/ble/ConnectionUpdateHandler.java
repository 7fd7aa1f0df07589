package com.rensabex.hue.flutterreactiveble.ble;

import U1.z_2;

import java.util.List;

/**
 * Bundles four values so a single-argument list callback can reach DeviceConnector.z.
 */
public final class ConnectionUpdateHandler implements W2.l_2 {
    public final String deviceId;
    public final DeviceConnector connector;
    public final z_2 device;
    public final boolean noTimeout;

    public ConnectionUpdateHandler(String deviceId, DeviceConnector connector, z_2 device, boolean noTimeout) {
        this.deviceId = deviceId;
        this.connector = connector;
        this.device = device;
        this.noTimeout = noTimeout;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        List list = (List) input;
        // The input must be a List; the captured id, connector, device and noTimeout are passed
        // with it on each call.
        return DeviceConnector.z(this.deviceId, this.connector, this.device, this.noTimeout, list);
    }
}
