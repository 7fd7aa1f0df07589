package transport.context;

import transport.priority.EventPriority;

/**
 * The key of an upload batch: the backend, the priority and the extras.
 */
public final class DeliveryContext {
    public final String backendName;
    public final EventPriority priority;
    /**
     * May be null; the array is kept as given, not copied.
     */
    public final byte[] extras;

    /**
     * Package-private: build through DeliveryContextBuilder, which checks the required fields.
     */
    DeliveryContext(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static DeliveryContextBuilder builder() {
        return new DeliveryContextBuilder();
    }
}
