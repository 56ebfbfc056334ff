package unnamed;

/** Compose's fixed colours as packed Color values (SectionLambda2 reads c). */
public final class ColorConstants {
    /** Color.White. */
    public static final long c = 0xFFFFFFFF00000000L;

    private ColorConstants() {
    }
}
