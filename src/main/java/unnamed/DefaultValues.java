package unnamed;

/** Compose's OffsetMapping.Identity under the name the copied "no transformation" reads (MixedFunctions.wrap). */
public final class DefaultValues {
    public static final androidx.compose.ui.text.input.OffsetMapping DEFAULT = androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();

    private DefaultValues() {
    }
}
