/*
 * An inclusive int range. Each iterator call starts a fresh IntProgressionIterator, so 3..5 yields
 * 3, 4, 5 and 5..3 yields nothing.
 */
package unnamed;

/** Kotlin's IntRange (first..last, step 1), iterated by IntProgressionIterator. */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last);
    }
}
