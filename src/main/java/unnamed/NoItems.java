package unnamed;

/** Kotlin's empty list (emptyList()), a composition local's default. */
public final class NoItems {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List instance = INSTANCE;

    private NoItems() {
    }
}
