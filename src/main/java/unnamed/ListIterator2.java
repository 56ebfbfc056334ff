/*
 * Iterates an IndexedCollection by position, from 0 up to the size captured at construction. It
 * reads each element with elementAt and does not support removal.
 */
package unnamed;

import java.util.Iterator;

public final class ListIterator2 implements Iterator {
    public final IndexedCollection source;
    public int index;
    public final int size;
    public ListIterator2(final IndexedCollection source) {
        this.source = source;
        this.index = 0;
        // The size is fixed here, so elements added to the collection later are not visited.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.index < this.size) {
            final IndexedCollection source = this.source;
            return source.elementAt(this.index++);
        }
        // Past the end it reports a missing element instead of reading out of range.
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
