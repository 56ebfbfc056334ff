package unnamed;

/** Kotlin's SetBuilder for Ints (buildSet(capacity)'s receiver). */
public final class IntSetBuilder extends java.util.LinkedHashSet {
    public IntSetBuilder(int capacity) {
        super(capacity);
    }

    public boolean add(int value) {
        return add(Integer.valueOf(value));
    }
}
