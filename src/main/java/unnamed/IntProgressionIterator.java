package unnamed;

/** Kotlin's IntProgressionIterator (step 1): W is its hasNext, read as a field by the decompiled loops. */
public final class IntProgressionIterator implements java.util.Iterator<Integer> {
    private final int last;
    private int next;
    public boolean W;

    public IntProgressionIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.W = first <= last;
    }

    public int nextInt() {
        if (!W) throw new java.util.NoSuchElementException();
        int value = next;
        if (value == last) W = false;
        else next = value + 1;
        return value;
    }

    @Override
    public boolean hasNext() {
        return W;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
