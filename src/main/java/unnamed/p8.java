package unnamed;

/** Compose's ColorKt under R8's letters: c(argb) is Color(Long), the packed colour of an ARGB value. */
public final class p8 {
    public static long c(long argb) {
        return ColorKt.c(argb);
    }

    private p8() {
    }
}
