package unnamed;

/** A translated text in its replace group (see L10nGroups) and a two-part string template. */
public final class InlineHelpers {
    public static String groupedString(Composer composer, int key, String text, Composer trComposer, boolean unused) {
        return L10nGroups.trInGroup(composer, key, text, trComposer, unused);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
