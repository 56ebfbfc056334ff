package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Colors are plain longs whose low 6 bits pick the color space. In space 0 the top 32 bits hold
 * 8-bit alpha, red, green and blue. In any other space, red, green and blue are half floats at
 * bits 48, 32 and 16, and alpha is 10 bits at bit 6.
 */
public final class Color2 {
    public static final int Zero;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    /** Transparent under the name ComposerPanelContent reads. */
    public static final long f;
    public static final long Unset;
    /**
     * Equality and hashing use only this value, so the same color stored in two different spaces
     * compares unequal.
     */
    public final long packedValue;

    static {
        Zero = 0;
        Black = ColorKt.c(4278190080L);
        // Further predefined colors are still computed but not kept
        ColorKt.c(4282664004L);
        ColorKt.c(4287137928L);
        ColorKt.c(4291611852L);
        White = ColorKt.c(4294967295L);
        Red = ColorKt.c(4294901760L);
        ColorKt.c(4278255360L);
        Blue = ColorKt.c(4278190335L);
        ColorKt.c(4294967040L);
        ColorKt.c(4278255615L);
        ColorKt.c(4294902015L);
        Transparent = ColorKt.colorOfInt(0);
        f = Transparent;
        Unset = ColorParts.unspecified();
    }

    public Color2(long packedValue) {
        this.packedValue = packedValue;
        this.a = packedValue;
    }

    public static final long convert(long j, ColorSpace target) {
        // Compose's Color.convert, with its cached connectors between color spaces
        return ColorParts.convert(j, target);
    }

    /**
     * Red, green, blue and the color space are kept, and only alpha is replaced.
     */
    public static long withAlpha(long j, float alpha) {
        return ColorParts.color(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    public static String describe(long j) {
        float f = getRed(j);
        float f2 = getGreen(j);
        float f3 = getBlue(j);
        float f4 = getAlpha(j);
        String name = getColorSpace(j).getName();
        StringBuilder sString = Helpers.startBuilder("Color(", f, ", ", f2, ", ");
        sString.append(f3);
        sString.append(", ");
        sString.append(f4);
        sString.append(", ");
        return Helpers.appendAndFinish(sString, name, ")");
    }

    public static final float getAlpha(long j) {
        return ColorParts.alpha(j);
    }

    public static final float getBlue(long j) {
        return ColorParts.blue(j);
    }

    /**
     * The low 6 bits pick the color space; Compose's Color reads it.
     */
    public static final ColorSpace getColorSpace(long j) {
        return ColorParts.colorSpace(j);
    }

    public static final float getGreen(long j) {
        return ColorParts.green(j);
    }

    public static final float getRed(long j) {
        return ColorParts.red(j);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color2) && this.packedValue == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    /** Color.Unspecified, packed. */
    public static final long Unspecified = 16L;

    public static long copyWithAlpha(long color, float alpha) {
        return ColorKt.withAlpha(color, alpha);
    }

    /** Black and White under the spellings the What's new clips read. */
    public static final long BLACK = Black;
    public static final long WHITE = White;

    /** Transparent under the spelling the member tiles read. */
    public static final long transparent = Transparent;

    /** The fill of the work row's cut-in pill (outlined, so clear). */
    public static final long pillStyle = Transparent;

    /** Transparent under the spelling the service logo reads (no tile behind a failed favicon's letter). */
    public static final long c = Transparent;

    /** The packed value under the spelling the market's agent icon reads. */
    public final long a;

    /** copy(alpha = [alpha]) under the spelling the announcement banner's dismiss cross reads. */
    public static long b(long color, float alpha) {
        return copyWithAlpha(color, alpha);
    }
}
