package unnamed;

/** A warning Compose prints rather than throws (as its focus search does when it lands at the root). */
public final class Diagnostics {
    public static void report(String message) {
        System.out.println(message);
    }
}
