package unnamed;

/** kotlin.text's isBlank under this holder's name. */
public final class PlatformLocale {
    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    private PlatformLocale() {
    }
}
