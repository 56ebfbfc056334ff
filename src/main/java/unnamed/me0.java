package unnamed;

/**
 * Compose's Color.Companion under R8's letters (the colors R8 kept, in order: a Black, b White,
 * c Red, d Blue, e Transparent, f Unspecified) and Color.copy(alpha) as b; the values are Color2's.
 */
public final class me0 {
    public static final long a = Color2.Black;
    public static final long c = Color2.Red;
    public static final long d = Color2.Blue;
    public static final long e = Color2.Transparent;
    public static final long f = Color2.Unset;

    /** color.copy(alpha = alpha): red, green, blue and the color space kept. */
    public static long b(long color, float alpha) {
        return Color2.withAlpha(color, alpha);
    }

    private me0() {
    }
}
