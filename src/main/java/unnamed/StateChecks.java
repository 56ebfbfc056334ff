package unnamed;

/** Kotlin's check() failures. */
public final class StateChecks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Guava's checkState: fails with message unless the condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Kotlin's check() failing with a message built around a value ("Cannot call update3A on " + session + " after close."). */
    public static void fail(String before, Object value, String after) {
        throw new IllegalStateException(before + value + after);
    }
}
