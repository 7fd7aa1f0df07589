package U1;

/**
 * A device that can be connected.
 */
public interface z_2 {
    /**
     * The unformatted address string of the device.
     */
    String getMacAddress();

    /** Emits the open U1.y_2 connection. */
    k2.g_2 establishConnection(boolean autoConnect);

    /** Emits each U1.x_2 connection state. */
    k2.g_2 observeConnectionStateChanges();
}
