/*
 * One shared list of size 0. get throws for every index. AbstractList makes add, set and remove
 * throw UnsupportedOperationException, so the list cannot change.
 */
package constants;

import java.util.AbstractList;

/**
 * The immutable empty list.
 */
public final class EmptyItems extends AbstractList<Object> {
    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
