package unnamed;

/** Compose's ContentScale.Crop under this holder's name. */
public final class ContentScaling {
    public static final androidx.compose.ui.layout.ContentScale CROP = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    private ContentScaling() {
    }
}
