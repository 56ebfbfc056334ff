package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the spellings the copied work code uses: tags with the WM- prefix, the current logger. */
public final class LogRegistry {
    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String tagWithPrefix(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String tagFor(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static String forTag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static Logger get() {
        return Logger.get();
    }

    public static Logger getLogger() {
        return Logger.get();
    }
}
