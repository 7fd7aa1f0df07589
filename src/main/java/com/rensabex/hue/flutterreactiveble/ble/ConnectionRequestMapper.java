package com.rensabex.hue.flutterreactiveble.ble;

public final class ConnectionRequestMapper implements W2.l_2 {
    public final boolean flag;
    public final DeviceConnector connector;

    public ConnectionRequestMapper(boolean flag, DeviceConnector connector) {
        this.flag = flag;
        this.connector = connector;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // The flag and connector are captured at construction and passed unchanged to
        // DeviceConnector.D with each stream.
        boolean value = this.flag;
        k2.g_2 stream = (k2.g_2) input;
        return DeviceConnector.D(value, this.connector, stream);
    }
}
