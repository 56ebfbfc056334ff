/*
 * Replays a close-only sheet when Compose restarts its scope: invoke casts the composer and calls
 * the sheet that kind picks, passing the captured close action. Only kind 0, the analytics sheet,
 * is handled, and any other kind throws.
 */
package unnamed;

import com.bralafen.android.AnalyticsSheetKt;

/** Restart blocks of sheets that take only their close action; [kind] selects the sheet. */
public final class SheetRestart implements ComposableFunction2 {
    public final ThunkAction onClose;
    public final int changed;
    public final byte kind;

    public SheetRestart(ThunkAction onClose, int changed, byte kind) {
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on in the stored changed flags before they are updated and
                // passed on.
                AnalyticsSheetKt.AnalyticsSheet(BorderSpec.updateChangedFlags(this.changed | 1), this.onClose, (Composer) composer);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SheetRestart kind " + this.kind);
        }
    }
}
