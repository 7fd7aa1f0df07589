/*
 * Serves two unrelated callbacks through one W2.l_2. The (int, String) constructor sets kind 0,
 * whose invoke passes the number, the device id and an incoming EstablishConnectionResult to
 * ReactiveBleClient.d. The (UUID, int) constructor sets kind 1, whose invoke passes the UUID, the
 * number and the item to RxBleConnectionExtensionKt.b.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import blecore.ServiceDiscoveryResult;

import com.rensabex.hue.flutterreactiveble.ble.extensions.RxBleConnectionExtensionKt;

import java.util.UUID;

public final class ConnectionStatusCallback implements W2.l_2 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final int number;
    /**
     * Holds the device id for kind 0 and the UUID for kind 1; invoke casts it to match.
     */
    public final Object captured;

    public ConnectionStatusCallback(int number, String deviceId) {
        this.kind = 0;
        this.number = number;
        this.captured = deviceId;
    }

    public ConnectionStatusCallback(UUID uuid, int number) {
        this.kind = 1;
        this.captured = uuid;
        this.number = number;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                EstablishConnectionResult result = (EstablishConnectionResult) input;
                return ReactiveBleClient.d(this.number, (String) this.captured, result);
            default:
                // The kind 1 input must be a ServiceDiscoveryResult for the extension call.
                ServiceDiscoveryResult item = (ServiceDiscoveryResult) input;
                return RxBleConnectionExtensionKt.b((UUID) this.captured, this.number, item);
        }
    }
}
