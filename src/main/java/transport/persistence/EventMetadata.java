package transport.persistence;

/**
 * One metadata entry of a stored event.
 */
public final class EventMetadata {
    /**
     * One name/value row of the event_metadata table.
     */
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
