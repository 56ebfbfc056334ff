package unnamed;

/** AutoValue's null check for a required constructor argument: throws NullPointerException with the message. */
public final class Errors {
    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's NoSuchElementException(message), thrown. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
