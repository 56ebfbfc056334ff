package unnamed;

/** kotlin.collections.EmptyMap, the empty map Kotlin's emptyMap() gives, as U. */
public final class h71 {
    public static final java.util.Map U = kotlin.collections.MapsKt.emptyMap();
}
