package com.rensabex.hue.flutterreactiveble.ble;

import java.util.UUID;

/**
 * The owner field holds either a ReactiveBleClient or a device id, told apart only by kind.
 */
public final class ClientResultCallback implements W2.l_2 {
    // Selects which ReactiveBleClient callback this instance forwards to.
    public final int kind;
    public final Object owner;
    public final UUID uuid;
    public final int number;

    public ClientResultCallback(ReactiveBleClient client, UUID uuid, int number) {
        this.kind = 0;
        this.owner = client;
        this.uuid = uuid;
        this.number = number;
    }

    public ClientResultCallback(String deviceId, UUID uuid, int number) {
        this.kind = 1;
        this.uuid = uuid;
        this.number = number;
        this.owner = deviceId;
    }

    @Override // W2.l_2
    public final Object invoke(Object input) {
        // Kind is fixed by which constructor ran: 0 when the owner is a client, 1 when it is a
        // device id string.
        switch (this.kind) {
            case 0:
                ReactiveBleClient client = (ReactiveBleClient) this.owner;
                int value = this.number;
                EstablishConnectionResult result = (EstablishConnectionResult) input;
                return ReactiveBleClient.a(client, this.uuid, value, result);
            default:
                String deviceId = (String) this.owner;
                EstablishConnectionResult result2 = (EstablishConnectionResult) input;
                return ReactiveBleClient.G(this.uuid, this.number, deviceId, result2);
        }
    }
}
