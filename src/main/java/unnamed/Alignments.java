package unnamed;



/** Compose's centred arrangement under this holder's names. */
public final class Alignments {
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    private Alignments() {
    }

    /** ContentScale.Fit, which the market's logos are drawn with. */
    public static final androidx.compose.ui.layout.ContentScale b = androidx.compose.ui.layout.ContentScale.Companion.getFit();

    /** Alignment.BottomCenter: the bottom scroll edge sits on the box's bottom. */
    public static final androidx.compose.ui.Alignment bottomEdge = androidx.compose.ui.Alignment.Companion.getBottomCenter();
}
