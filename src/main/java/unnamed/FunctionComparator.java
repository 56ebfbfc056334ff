package unnamed;

import java.util.Comparator;

/** A Comparator made from a two-argument function that returns the comparison (Kotlin's Comparator { a, b -> ... }). */
public final class FunctionComparator implements Comparator {
    public final kotlin.jvm.functions.Function2 compare;
    public final byte kind;

    public FunctionComparator(kotlin.jvm.functions.Function2 compare, byte kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        return ((Number) this.compare.invoke(left, right)).intValue();
    }
}
