package transport.priority;

/**
 * The upload priority of an event; the ordinal is the priority stored with it.
 */
public enum EventPriority {
    /**
     * The ordinal is stored, so reordering constants changes the priority of stored events.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
