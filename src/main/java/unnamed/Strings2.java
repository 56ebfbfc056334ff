package unnamed;

/** A three-part string template. */
public final class Strings2 {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
