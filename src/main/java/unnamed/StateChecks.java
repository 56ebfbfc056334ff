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
}
