package unnamed;

/** Data classes' toString tail under another name: appends the last value and the closing text. */
public final class StringBuilderKt {
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return DataClassHelpers.appendAndClose(sb, value, suffix);
    }
}
