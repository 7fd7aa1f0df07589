package app.bluetooth;

/**
 * A connection setup with the connector that opens it.
 */
public final class ConnectionRequest {
    public final a2.i_2 setup;
    public final a2.e_2 connector;

    /**
     * Neither argument is checked for null.
     */
    public ConnectionRequest(a2.i_2 setup, a2.e_2 connector) {
        this.setup = setup;
        this.connector = connector;
    }
}
