package com.rensabex.hue.flutterreactiveble.ble;

import U1.y_2;
import U1.z_2;

/**
 * Forwards to DeviceConnector statics with the z_2 target rather than a connector.
 */
public final class ConnectionHandleCallback implements W2.l_2 {
    // Selects which DeviceConnector callback this instance forwards to.
    public final int kind;
    public final z_2 target;

    public ConnectionHandleCallback(z_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // Kind 0 casts the input to y_2; every other kind treats it as a Throwable.
        switch (this.kind) {
            case 0:
                y_2 item = (y_2) input;
                return DeviceConnector.u(this.target, item);
            default:
                return DeviceConnector.f(this.target, (Throwable) input);
        }
    }
}
