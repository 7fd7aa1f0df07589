package transport.persistence;

/**
 * The most events in one upload batch and the age in ms after which stored events are dropped.
 */
public final class EventStoreSettings {
    /**
     * loadBatchSize caps one upload batch; maxAge is in ms.
     */
    public final int loadBatchSize;
    public final long maxAge;

    public EventStoreSettings(int loadBatchSize, long maxAge) {
        this.loadBatchSize = loadBatchSize;
        this.maxAge = maxAge;
    }
}
