/*
 * Value type with fixed corner radii, supplying equals, hashCode and toString over those
 * constants.
 */
package unnamed;

// Fixed radii: 40dp on both top corners, 0dp on both bottom corners.
public final class RectangleCornerRadii {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RectangleCornerRadii)) return false;
        // Every comparison is between constants, so any two instances compare equal.
        if (!DpUtils.equalsDp(40.0F, 40.0F)) return false;
        if (!DpUtils.equalsDp(40.0F, 40.0F)) return false;
        if (!DpUtils.equalsDp(0.0F, 0.0F)) return false;
        return DpUtils.equalsDp(0.0F, 0.0F);
    }

    @Override
    public int hashCode() {
        // Folds the four radii with multiplier 31, top corners first, so equal instances always
        // share a hash.
        int result = Float.hashCode(40.0F) * 31;
        result = FormatKt.combine(40.0F, result, 31);
        result = FormatKt.combine(0.0F, result, 31);
        return Float.hashCode(0.0F) + result;
    }

    @Override
    public String toString() {
        String str1 = DpUtils.formatDp(40.0F);
        String str2 = DpUtils.formatDp(40.0F);
        String str3 = DpUtils.formatDp(0.0F);
        String str4 = DpUtils.formatDp(0.0F);
        // Yields RectangleCornerRadii(topStart=…, topEnd=…, bottomEnd=…, bottomStart=…), with each
        // value as formatDp renders it.
        return Helpers.concat5(
            BoxLayout.concatFields("RectangleCornerRadii(topStart=", str1, ", topEnd=", str2, ", bottomEnd="),
            str3,
            ", bottomStart=",
            str4,
            ")"
        );
    }
}
