/*
 * Throws IllegalStateException with the given message; fail never returns normally.
 */
package unnamed;

/** Kotlin's error(message): an IllegalStateException. */
public final class StateErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private StateErrors() {
    }
}
