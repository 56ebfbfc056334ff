package unnamed;

/** Kotlin's require failure: IllegalArgumentException with the message. */
public final class sy1 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    private sy1() {
    }
}
