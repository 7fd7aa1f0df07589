/*
 * Defers a ReactiveBleClient call until an EstablishConnectionResult arrives. The constructor used
 * fixes the kind: the client constructor routes to a with the client first, and the device-id
 * constructor routes to G with the uuid and instance id first.
 */
package com.rensabex.hue.flutterreactiveble.ble;

import java.util.UUID;

public final class ClientResultCallback implements W2.l_2 {
    // Selects which ReactiveBleClient callback this instance forwards to.
    public final int kind;
    /**
     * Holds the ReactiveBleClient for kind 0 and the device id string for kind 1; invoke casts it
     * according to kind.
     */
    public final Object owner;
    public final UUID uuid;
    public final int instanceId;

    public ClientResultCallback(ReactiveBleClient client, UUID uuid, int instanceId) {
        this.kind = 0;
        this.owner = client;
        this.uuid = uuid;
        this.instanceId = instanceId;
    }

    public ClientResultCallback(String deviceId, UUID uuid, int instanceId) {
        this.kind = 1;
        this.uuid = uuid;
        this.instanceId = instanceId;
        this.owner = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return ReactiveBleClient.a((ReactiveBleClient) this.owner, this.uuid, this.instanceId, (EstablishConnectionResult) input);
            default:
                return ReactiveBleClient.G(this.uuid, this.instanceId, (String) this.owner, (EstablishConnectionResult) input);
        }
    }
}
