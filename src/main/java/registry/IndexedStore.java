/*
 * Maps int keys to objects, sized up front by initialCapacity.
 */
package registry;

import android.util.SparseArray;

/**
 * Values by int key.
 */
public class IndexedStore extends SparseArray<Object> {
    public IndexedStore(int initialCapacity) {
        super(initialCapacity);
    }
}
