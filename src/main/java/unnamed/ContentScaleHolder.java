package unnamed;

/** The content scale a thumbnail is drawn with: Compose's ContentScale.Crop. */
public final class ContentScaleHolder {
    public static final androidx.compose.ui.layout.ContentScale DefaultScale = ContentScaling.CROP;

    private ContentScaleHolder() {
    }
}
