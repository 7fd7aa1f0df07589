package camera.core.impl;

/**
 * Names one option of a config; keys with the same id are the same option.
 */
public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, and hashCode matches, so keys built separately with the same id
        // are the same option.
        return o instanceof OptionKey && ((OptionKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
