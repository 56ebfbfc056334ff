package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin's List.first/last helpers under this holder's name. */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
