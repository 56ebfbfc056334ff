package unnamed;

/** Coil's default painter state transform (AsyncImagePainter.DefaultTransform). */
public final class ContentScales {
    public static final kotlin.jvm.functions.Function1 j0 = coil.compose.AsyncImagePainter.Companion.getDefaultTransform();

    private ContentScales() {
    }
}
