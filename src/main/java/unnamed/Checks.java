package unnamed;

/** Kotlin's require/check failures under this holder's spellings (Preconditions' bodies). */
public final class Checks {
    public static void fail(String message) {
        Preconditions.fail(message);
    }

    public static void illegalArgument(String message) {
        Preconditions.illegalArgument(message);
    }

    private Checks() {
    }
}
