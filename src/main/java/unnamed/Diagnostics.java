package unnamed;

/** A warning Compose prints rather than throws (as its focus search does when it lands at the root). */
public final class Diagnostics {
    public static void report(String message) {
        System.out.println(message);
    }

    /** The same warning for a caught error: its text is printed. */
    public static void report(Throwable error) {
        report(String.valueOf(error));
    }
}
