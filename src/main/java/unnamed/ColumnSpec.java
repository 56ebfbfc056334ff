package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's column arrangements under this holder's names. */
public final class ColumnSpec {
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();

    private ColumnSpec() {
    }
}
