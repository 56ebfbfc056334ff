package unnamed;

/** Kotlin's error(message) as the copied Compose runtime reports an impossible state: an IllegalStateException. */
public final class ti0 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    private ti0() {
    }
}
