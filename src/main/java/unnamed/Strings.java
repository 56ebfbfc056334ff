package unnamed;

/** Two strings joined (string concatenation R8 outlined). */
public final class Strings {
    public static String concat(String first, String second) {
        return FormatKt.format(first, second);
    }

    private Strings() {
    }

    public static String plus(String first, String second) {
        return concat(first, second);
    }
}
