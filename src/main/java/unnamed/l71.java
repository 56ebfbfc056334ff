package unnamed;

/** kotlin.collections.EmptySet, the empty set Kotlin's emptySet() gives, as U. */
public final class l71 {
    public static final java.util.Set U = kotlin.collections.SetsKt.emptySet();
}
