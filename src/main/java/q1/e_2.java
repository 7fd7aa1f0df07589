package q1;

/**
 * A condition that a scheduled upload waits for.
 */
public enum e_2 {
    /**
     * The only condition defined: the upload waits until the device is idle.
     */
    DEVICE_IDLE
}
