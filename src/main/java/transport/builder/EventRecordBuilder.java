/*
 * Copies an event's metadata into a mutable map so entries can be added, then builds a new
 * EventRecord with the source's transport name and time; the source record's map is not touched.
 */
package transport.builder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import transport.context.EventRecord;

/**
 * A copy of an event that can gain metadata; build() returns a new record.
 */
public final class EventRecordBuilder {
    private final EventRecord source;
    private final Map<String, String> metadata;

    public EventRecordBuilder(EventRecord source) {
        this.source = source;
        // A copy, so additions here never reach the source record's map.
        this.metadata = new HashMap<>(source.metadata);
    }

    public EventRecordBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public EventRecord build() {
        return new EventRecord(source.transportName, source.eventMillis, Collections.unmodifiableMap(metadata));
    }
}
