package unnamed;

/** Kotlin's EmptySet: the empty read-only set (emptySet()). */
public final class Empty {
    public static final java.util.Set VALUE = kotlin.collections.SetsKt.emptySet();

    private Empty() {
    }
}
