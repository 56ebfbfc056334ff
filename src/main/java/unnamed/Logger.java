package unnamed;

import android.util.Log;

/** Logs a value the code cannot use, after the message's prefix. */
public final class Logger {
    public static void invalidValue(Object value, String prefix) {
        Log.w("Logger", prefix + value);
    }
}
