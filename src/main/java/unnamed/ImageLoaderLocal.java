package unnamed;

/** The model equality of an async image, as a composition local read by the market's images: Coil's default. */
public final class ImageLoaderLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> coil.compose.EqualityDelegateKt.getDefaultModelEqualityDelegate());

    private ImageLoaderLocal() {
    }
}
