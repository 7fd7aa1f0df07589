package camera.core.impl;

import java.util.TreeMap;

/**
 * A read-only set of options, each with its value and priority, kept in key order.
 */
public class OptionSnapshot implements ReadableConfig {
    final TreeMap<String, Object[]> options;

    OptionSnapshot(TreeMap<String, Object[]> options) {
        this.options = options;
    }

    public static OptionSnapshot copyOf(OptionBundle bundle) {
        // The map is copied, so later inserts into the bundle don't show here, but the entry
        // arrays are shared.
        return new OptionSnapshot(new TreeMap<>(bundle.options));
    }

    /** Returns the stored value, which may be null; an absent option throws. */
    public Object retrieve(OptionKey key) {
        // Lookup is by id, so any key with the same id finds the entry.
        Object[] e = options.get(key.id);
        if (e == null) throw new IllegalArgumentException("Option does not exist: " + key);
        return e[2];
    }

    @Override
    public void visitOptions(OptionVisitor visitor) {
        // Runs in ascending id order because options is a TreeMap.
        for (Object[] e : options.values()) visitor.visit((OptionKey) e[0], (OptionPriority) e[1], e[2]);
    }
}
