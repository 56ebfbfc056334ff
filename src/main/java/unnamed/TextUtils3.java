package unnamed;

/** kotlin.io's TextStreamsKt: Reader.readText. */
public final class TextUtils3 {
    public static String i(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static String readText(java.io.Reader reader) {
        return i(reader);
    }
}
