package transport.scheduling;

/**
 * The uploader's view of the store: the event queue and the drop counter, usually one EventStore.
 */
public final class EventUploader {
    public final r1.d_2 eventStore;
    public final r1.c_2 metricsCounter;

    /**
     * Both may be the same EventStore, which implements both interfaces.
     */
    public EventUploader(r1.d_2 eventStore, r1.c_2 metricsCounter) {
        this.eventStore = eventStore;
        this.metricsCounter = metricsCounter;
    }
}
