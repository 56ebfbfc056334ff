package unnamed;

/** Compose's ResolvedTextDirection values as the copied text code reads them. */
public final class DirectionKind {
    public static final androidx.compose.ui.text.style.ResolvedTextDirection Ltr = androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
    public static final androidx.compose.ui.text.style.ResolvedTextDirection Rtl = androidx.compose.ui.text.style.ResolvedTextDirection.Rtl;

    private DirectionKind() {
    }
}
