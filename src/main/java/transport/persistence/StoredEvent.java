package transport.persistence;

import transport.context.DeliveryContext;
import transport.context.EventRecord;

/**
 * An event as loaded from the store, with its row id and delivery context.
 */
public final class StoredEvent {
    /**
     * The _id of the events row; toIdList joins these ids for SQL.
     */
    public final long id;
    public final DeliveryContext context;
    public final EventRecord event;

    public StoredEvent(long id, DeliveryContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
