package com.rensabex.hue.flutterreactiveble.ble;

/**
 * A device's new connection state, or the error that ended its connection (state null).
 */
public final class ConnectionUpdate {
    public final String deviceId;
    /**
     * A null state with an errorMessage marks a failure; when state is set, errorMessage is null.
     */
    public final U1.x_2 state;
    public final String errorMessage;

    public ConnectionUpdate(String deviceId, U1.x_2 state, String errorMessage) {
        this.deviceId = deviceId;
        this.state = state;
        this.errorMessage = errorMessage;
    }
}
