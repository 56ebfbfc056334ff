package unnamed;

/** Kotlin's empty map (emptyMap()), a composition local's default. */
public final class NoEntries {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private NoEntries() {
    }
}
