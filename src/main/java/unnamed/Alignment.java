package unnamed;

/** R8 merged holder: Kotlin's empty map (kotlin.collections.EmptyMap) as EMPTY. */
public final class Alignment {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    /** The same empty map under the name the announcements read. */
    public static final java.util.Map INSTANCE = EMPTY;

    /** The same empty map: a layout's alignment lines when it has none. */
    public static final java.util.Map NONE = EMPTY;

    /** The same empty map: the restored values a lazy list's saveable holder starts from (ActionDispatcher3 kind 1). */
    public static final java.util.Map DEFAULT = EMPTY;
}
