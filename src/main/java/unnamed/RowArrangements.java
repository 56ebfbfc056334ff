package unnamed;

/** Arrangement.Start under this holder's name. */
public final class RowArrangements {
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;

    private RowArrangements() {
    }
}
