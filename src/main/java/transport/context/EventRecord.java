package transport.context;

import java.util.Map;

import transport.builder.EventRecordBuilder;

/**
 * One logged event: its transport name, the wall-clock time it was logged at and its metadata.
 */
public final class EventRecord {
    public final String transportName;
    /**
     * Wall-clock ms at logging time; EventStore reads it from timestamp_ms.
     */
    public final long eventMillis;
    /**
     * Kept as given; EventRecordBuilder.build passes an unmodifiable view.
     */
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long eventMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.metadata = metadata;
    }

    public EventRecordBuilder toBuilder() {
        return new EventRecordBuilder(this);
    }
}
