package unnamed;



/** Compose's centred arrangement under this holder's names. */
public final class Alignments {
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    private Alignments() {
    }
}
