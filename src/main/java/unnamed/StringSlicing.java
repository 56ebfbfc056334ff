package unnamed;

/** kotlin.text's substringBefore(delimiter) under this holder's name. */
public final class StringSlicing {
    public static String substringBefore(String text, char delimiter) {
        return StringUtils.substringBefore(text, delimiter);
    }

    private StringSlicing() {
    }
}
