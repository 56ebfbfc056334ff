package unnamed;

/** AutoValue's null check for a required constructor argument: throws NullPointerException with the message. */
public final class NullChecks {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
