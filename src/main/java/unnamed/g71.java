/*
 * U is the single instance, since the constructor is private; AbstractList supplies equals and
 * hashCode from the size of zero.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.collections.EmptyList, the shared empty read-only list. It equals every empty list.
 */
public final class g71 extends AbstractList implements RandomAccess, Serializable {
    public static final g71 U = new g71();

    private g71() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range because size is always zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        // The text is fixed because there are never any elements.
        return "[]";
    }
}
