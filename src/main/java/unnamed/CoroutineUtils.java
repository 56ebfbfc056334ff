package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a list that the matcher accepts, or null when none does (SwitchLambda kind 2). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static ArrayList findAll(List items, Object matcher) {
        ArrayList found = null;
        for (Object item : items) {
            if (Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) matcher).invoke(item))) {
                if (found == null) found = new ArrayList();
                found.add(item);
            }
        }
        return found;
    }
}
