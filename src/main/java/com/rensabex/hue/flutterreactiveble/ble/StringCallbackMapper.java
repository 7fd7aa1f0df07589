/*
 * Pairs a device id with one of seven statics chosen by kind. Kinds 0 and 1 pass a List to
 * DeviceConnector.d and x, kind 2 an Integer to ReactiveBleClient.f, kind 3 an
 * EstablishConnectionResult to A, and kind 4 a Throwable to z. Kind 5 and every other value pass a
 * byte array to u and h.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import java.util.List;

public final class StringCallbackMapper implements W2.l_2 {
    // Selects which callback this instance forwards to.
    public final int kind;
    /**
     * Instances also serve as MultiCallbackDispatcher targets for kinds 1, 2, 7 and 8, which pass
     * them whole to DeviceConnector and ReactiveBleClient.
     */
    public final String deviceId;

    public StringCallbackMapper(String deviceId, int kind) {
        this.kind = kind;
        this.deviceId = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return DeviceConnector.d(this.deviceId, (List) input);
            case 1:
                return DeviceConnector.x(this.deviceId, (List) input);
            case 2:
                return ReactiveBleClient.f(this.deviceId, (Integer) input);
            case 3:
                return ReactiveBleClient.A(this.deviceId, (EstablishConnectionResult) input);
            case 4:
                return ReactiveBleClient.z(this.deviceId, (Throwable) input);
            case 5:
                return ReactiveBleClient.u(this.deviceId, (byte[]) input);
            default:
                return ReactiveBleClient.h(this.deviceId, (byte[]) input);
        }
    }
}
