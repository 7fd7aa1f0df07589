package app.bluetooth;

/**
 * Work that runs for the life of a connection subscription.
 */
public interface Startable {
    /**
     * stop undoes start when the subscription ends.
     */
    void start();

    void stop();
}
