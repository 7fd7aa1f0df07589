package com.rensabex.hue.flutterreactiveble.ble;

import U1.y_2;
import U1.z_2;

/**
 * Forwards to DeviceConnector statics with the z_2 device rather than a connector.
 */
public final class ConnectionHandleCallback implements W2.l_2 {
    // Selects which DeviceConnector callback this instance forwards to.
    public final int kind;
    public final z_2 device;

    public ConnectionHandleCallback(z_2 device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // Kind 0 casts the input to y_2; every other kind treats it as a Throwable.
        switch (this.kind) {
            case 0:
                return DeviceConnector.u(this.device, (y_2) input);
            default:
                return DeviceConnector.f(this.device, (Throwable) input);
        }
    }
}
