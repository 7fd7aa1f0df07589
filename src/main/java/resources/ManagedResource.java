package resources;

/**
 * A resource that is released when it is no longer needed.
 */
public interface ManagedResource {
    /**
     * Called once the resource is no longer needed, to free what it holds.
     */
    void release();
}
