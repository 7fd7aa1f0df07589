/*
 * Produces a value from the captured DeviceConnector with no input: kind 0 returns
 * DeviceConnector.h and any other kind returns DeviceConnector.q. Each invoke makes the call again
 * and caches nothing.
 */
package com.rensabex.hue.flutterreactiveble.ble;

public final class DeviceConnectorSupplier implements W2.a_2 {
    // Selects which DeviceConnector callback this instance forwards to.
    public final int kind;
    public final DeviceConnector connector;

    public DeviceConnectorSupplier(DeviceConnector connector, int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override // W2.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeviceConnector.h(this.connector);
            default:
                return DeviceConnector.q(this.connector);
        }
    }
}
