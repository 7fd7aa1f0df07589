/*
 * Routes one input to one of five DeviceConnector statics, each given the captured connector.
 * Kinds 0 to 3 expect an EstablishConnectionResult, an x_2, a Throwable and a ConnectionUpdate,
 * and any other kind sends a Throwable to E.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import U1.x_2;

public final class ConnectionResultHandler implements W2.l_2 {
    // Selects which DeviceConnector callback this instance forwards to.
    public final int kind;
    public final DeviceConnector connector;

    public ConnectionResultHandler(DeviceConnector connector, int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // Each branch casts before calling, so the input type must match the kind, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                EstablishConnectionResult result = (EstablishConnectionResult) input;
                return DeviceConnector.t(this.connector, result);
            case 1:
                return DeviceConnector.o(this.connector, (x_2) input);
            case 2:
                return DeviceConnector.l(this.connector, (Throwable) input);
            case 3:
                return DeviceConnector.y(this.connector, (ConnectionUpdate) input);
            default:
                return DeviceConnector.E(this.connector, (Throwable) input);
        }
    }
}
