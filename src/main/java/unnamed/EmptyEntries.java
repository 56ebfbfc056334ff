package unnamed;

/** Kotlin's empty map, shared by the name maps that have no entries. */
public final class EmptyEntries {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
