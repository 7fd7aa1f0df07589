/*
 * Gathers fields for a DeliveryContext: backendName goes through a null-checked setter, while
 * priority and extras are assigned directly and checked only at build.
 */
package transport.context;

import transport.priority.EventPriority;

/**
 * Collects the backend, priority and extras of a DeliveryContext; the first two are required.
 */
public final class DeliveryContextBuilder {
    private String backendName;
    public EventPriority priority;
    public byte[] extras;

    public DeliveryContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public DeliveryContext build() {
        // Checked here because priority has no setter of its own; extras may stay null.
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName, priority");
        }
        return new DeliveryContext(backendName, priority, extras);
    }
}
