/*
 * Int-backed value type for an emoji support mode. Its text form names 0, 1 and 2 as Default, None
 * and All, and shows any other value as Invalid(value=…).
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    public final String toString() {
        return describe(this.value);
    }

    public static String describe(int i) {
        return i == 0 ? "EmojiSupportMatch.Default" : i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : FormatKt.wrap(i, "Invalid(value=", ")");
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) obj).value;
    }
}
