package U1;

/**
 * Whether the client can scan and connect.
 */
public enum r_2 {
    /**
     * READY means neither Bluetooth nor location services blocks the client.
     */
    READY, BLUETOOTH_NOT_ENABLED, LOCATION_SERVICES_NOT_ENABLED
}
