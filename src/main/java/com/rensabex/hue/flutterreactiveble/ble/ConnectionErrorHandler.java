/*
 * Binds a DeviceConnector and a device id to one of two DeviceConnector statics: kind 0 passes an
 * incoming Throwable to C, and any other kind passes an incoming EstablishConnectionResult to n.
 */
package com.rensabex.hue.flutterreactiveble.ble;

public final class ConnectionErrorHandler implements W2.l_2 {
    // Selects which DeviceConnector callback this instance forwards to.
    public final int kind;
    public final DeviceConnector connector;
    public final String deviceId;

    public ConnectionErrorHandler(DeviceConnector connector, String deviceId, int kind) {
        this.kind = kind;
        this.connector = connector;
        this.deviceId = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // Only 0 is matched, so every nonzero kind, not just 1, takes the n branch.
        switch (this.kind) {
            case 0:
                return DeviceConnector.C(this.connector, this.deviceId, (Throwable) input);
            default:
                return DeviceConnector.n(this.connector, this.deviceId, (EstablishConnectionResult) input);
        }
    }
}
