package app.bluetooth;

/**
 * A link in the chain of components that ActionRunner kind 1 walks.
 */
public final class ComponentHolder {
    /**
     * All three fields start null.
     */
    public ComponentHolder component, b;
    public Object d;
}
