package com.rensabex.hue.flutterreactiveble.ble;

/**
 * The outcome of connecting a device: the connection, or null and the error message.
 */
public final class EstablishConnectionResult {
    public final String deviceId;
    /**
     * Null when connecting failed, and errorMessage then gives the reason. G, w, a, d, m and A
     * test this before using it.
     */
    public final U1.y_2 connection;
    public final String errorMessage;

    public EstablishConnectionResult(String deviceId, U1.y_2 connection, String errorMessage) {
        this.deviceId = deviceId;
        this.connection = connection;
        this.errorMessage = errorMessage;
    }
}
