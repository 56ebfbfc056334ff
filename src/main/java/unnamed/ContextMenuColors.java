/*
 * Value object that bundles five packed color longs for a context menu: the normal background,
 * text and icon colors, plus the disabled text and icon colors. Equality compares each field
 * through UnsignedLong.unsignedEquals. The hash folds the five longs together with a multiplier of
 * 31. toString renders each color through Color2.describe into one labelled line.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Arguments arrive in the order background, text, icon, disabled text, disabled icon, which
     * differs from the field declaration order, so callers must follow this signature.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int i = Color2.Zero;
        return UnsignedLong.unsignedEquals(this.backgroundColor, contextMenuColors.backgroundColor) && UnsignedLong.unsignedEquals(this.textColor, contextMenuColors.textColor) && UnsignedLong.unsignedEquals(this.iconColor, contextMenuColors.iconColor) && UnsignedLong.unsignedEquals(this.disabledTextColor, contextMenuColors.disabledTextColor) && UnsignedLong.unsignedEquals(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int i = Color2.Zero;
        // Starts from the background hash times 31, folds in text, icon and disabled text in turn,
        // then adds the disabled icon hash last.
        return Long.hashCode(this.disabledIconColor) + BoxLayout.combine(this.disabledTextColor, BoxLayout.combine(this.iconColor, BoxLayout.combine(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    public final String toString() {
        String describe = Color2.describe(this.backgroundColor);
        String describe2 = Color2.describe(this.textColor);
        String describe3 = Color2.describe(this.iconColor);
        String describe4 = Color2.describe(this.disabledTextColor);
        String describe5 = Color2.describe(this.disabledIconColor);
        StringBuilder m = BoxLayout.startBuilder("ContextMenuColors(backgroundColor=", describe, ", textColor=", describe2, ", iconColor=");
        Helpers.appendAll(m, describe3, ", disabledTextColor=", describe4, ", disabledIconColor=");
        return Helpers.appendTwo(m, describe5, ")");
    }
}
