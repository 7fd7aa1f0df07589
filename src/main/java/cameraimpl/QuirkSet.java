/*
 * Keeps its own copy of the quirk list and finds entries by runtime type, subclasses included, in
 * list order.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list of quirks, looked up by type.
 */
public final class QuirkSet {
    final List<Object> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T> List<T> getAll(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object q : quirks) if (type.isInstance(q)) found.add(type.cast(q));
        return found;
    }

    public boolean contains(Class<?> type) {
        return !getAll(type).isEmpty();
    }

    public <T> T get(Class<T> type) {
        List<T> found = getAll(type);
        // Returns the first match in list order, or null when nothing matches.
        return found.isEmpty() ? null : found.get(0);
    }
}
