/*
 * Sends each incoming k2.g_2 to DeviceConnector.D along with the captured connector and noTimeout
 * flag, so one instance applies the same flag to every item.
 */
package com.rensabex.hue.flutterreactiveble.ble;

public final class ConnectionRequestMapper implements W2.l_2 {
    public final boolean noTimeout;
    public final DeviceConnector connector;

    public ConnectionRequestMapper(boolean noTimeout, DeviceConnector connector) {
        this.noTimeout = noTimeout;
        this.connector = connector;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        return DeviceConnector.D(this.noTimeout, this.connector, (k2.g_2) input);
    }
}
