package unnamed;

/** An iterator over a list by index, in order (Kotlin's list iterator as R8 merged it; kind 0). */
public final class IndexedIterator implements java.util.Iterator {
    private final java.util.List list;
    public final byte kind;
    private int index;

    public IndexedIterator(java.util.List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
