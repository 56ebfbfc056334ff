package unnamed;

/** Compose's ContentScale.Fit under the name the copied context menu icon reads it by (Alignments.b). */
public final class AlignmentValues {
    public static final androidx.compose.ui.layout.ContentScale DEFAULT_SCALE = Alignments.b;

    private AlignmentValues() {
    }
}
