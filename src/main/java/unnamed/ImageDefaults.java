package unnamed;

/** Coil's default filter quality for an image (FilterQuality.Low, 1). */
public final class ImageDefaults {
    public static final int b = 1;

    private ImageDefaults() {
    }
}
