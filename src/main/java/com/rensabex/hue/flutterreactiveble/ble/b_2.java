/*
 * Pushes each connection result it receives into the connector's results. It returns null because
 * the callback has to return a value.
 */
package com.rensabex.hue.flutterreactiveble.ble;

/**
 * Publishes a connection result of the connector.
 */
public final class b_2 implements W2.l_2 {
    public final DeviceConnector connector;

    public b_2(DeviceConnector connector) {
        this.connector = connector;
    }

    @Override
    public Object invoke(Object result) {
        connector.results.onNext(result);
        return null;
    }
}
