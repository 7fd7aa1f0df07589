/*
 * Ends the connector's results with the error it receives. It returns null because the callback
 * has to return a value.
 */
package com.rensabex.hue.flutterreactiveble.ble;

/**
 * Ends the connector's results with an error.
 */
public final class c_2 implements W2.l_2 {
    public final DeviceConnector connector;

    public c_2(DeviceConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke(Object error) {
        connector.results.onError((Throwable) error);
        return null;
    }
}
