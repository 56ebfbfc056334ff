package unnamed;

/** Compose's default arrangements under this holder's names: a, a row's Start; b, a column's Top. */
public final class ArrangementPresets {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical b = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    private ArrangementPresets() {
    }
}
