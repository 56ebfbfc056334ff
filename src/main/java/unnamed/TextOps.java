package unnamed;

/** Kotlin's isBlank and contains under this holder's spellings (StringUtils' bodies). */
public final class TextOps {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    private TextOps() {
    }
}
