/*
 * Static forwards to Kotlin's list functions: last throws on an empty list, while firstOrNull and
 * lastOrNull return null for it.
 */
package unnamed;

import java.util.List;

/** Kotlin's List.last/firstOrNull/lastOrNull under this holder's name. */
public final class CollectionsExt {
    /**
     * No instances; call the statics.
     */
    private CollectionsExt() {
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
