package unnamed;



/** Compose's Column arrangement (Arrangement.Top, the default) under this holder's names. */
public final class VerticalArrangements {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical b = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private VerticalArrangements() {
    }
}
