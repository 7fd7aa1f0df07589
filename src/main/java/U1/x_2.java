package U1;

/**
 * The connection state of a device.
 */
public enum x_2 {
    /**
     * j_2 maps any Android state it does not know to DISCONNECTED.
     */
    CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
}
