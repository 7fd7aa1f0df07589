package transport.metrics;

/**
 * Why events were dropped; the ordinal is the reason stored in log_event_dropped.
 */
public enum DropReason {
    /**
     * The ordinal is stored, so reordering or inserting constants changes the meaning of stored
     * rows.
     */
    INVALID_PAYLOD,
    MESSAGE_TOO_OLD
}
