package unnamed;

/** Kotlin's string templates: three parts joined. */
public final class TextJoin {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
