package bleevents;

/**
 * An event of the BLE stack that is written to the log as its toString.
 */
public abstract class BleEvent {
}
