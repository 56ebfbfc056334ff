package unnamed;

/** Kotlin's check() failures. */
public final class StateChecks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
