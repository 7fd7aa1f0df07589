package camera.core.impl;

import java.util.TreeMap;

/**
 * The mutable option set that builders write into.
 */
public final class OptionBundle extends OptionSnapshot implements EditableConfig {
    private OptionBundle() {
        // A TreeMap keeps options sorted by id, which gives visitOptions its key order.
        super(new TreeMap<>());
    }

    public static OptionBundle create() {
        return new OptionBundle();
    }

    /** Stores the value as optional, replacing any value already set. */
    public void insert(OptionKey key, Object value) {
        // Overwrites any value already set, even a REQUIRED or ALWAYS_OVERRIDE one, and stores it
        // as OPTIONAL.
        options.put(key.id, new Object[]{key, OptionPriority.OPTIONAL, value});
    }

    /** A value already set with a stronger priority is kept. */
    public void insertWithPriority(OptionKey key, OptionPriority priority, Object value) {
        Object[] e = options.get(key.id);
        // A lower ordinal is stronger, and an equal priority replaces the value. For example,
        // REQUIRED over OPTIONAL is stored, but OPTIONAL over REQUIRED is dropped.
        if (e == null || priority.ordinal() <= ((OptionPriority) e[1]).ordinal()) {
            options.put(key.id, new Object[]{key, priority, value});
        }
    }
}
