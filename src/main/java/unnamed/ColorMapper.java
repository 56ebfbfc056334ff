package unnamed;

/** A packed color of an ARGB value (Compose's Color(Long)) under this holder's name. */
public final class ColorMapper {
    public static long fromLong(long argb) {
        return ColorKt.c(argb);
    }

    private ColorMapper() {
    }
}
