package com.rensabex.hue.flutterreactiveble.ble;

/**
 * The answer of a client operation for one device: its value, or null and the error message.
 */
public final class OperationResult {
    public final String deviceId;
    /**
     * Null on failure, and errorMessage then holds the reason. For a priority request it is the
     * priority that was asked for.
     */
    public final Object value;
    public final String errorMessage;

    public OperationResult(String deviceId, Object value, String errorMessage) {
        this.deviceId = deviceId;
        this.value = value;
        this.errorMessage = errorMessage;
    }
}
