package unnamed;

/** Kotlin's empty read-only set (kotlin.collections.EmptySet) under its renamed name. */
public final class EmptySet {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
