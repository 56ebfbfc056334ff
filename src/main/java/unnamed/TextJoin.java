package unnamed;

/** Kotlin's string templates: three parts joined. */
public final class TextJoin {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** CollectionsKt.joinToString under another of its names. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
