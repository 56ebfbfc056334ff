package unnamed;

import java.util.Iterator;
import java.util.List;

/** R8 merged iterators (kind selects the body): kind 0 walks a list from its first element. */
public final class EntryIterator implements Iterator {
    private final Iterator iterator;
    public final byte kind;

    public EntryIterator(List list, byte kind) {
        this.iterator = list.iterator();
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
