/*
 * Replays the network sheet when Compose restarts its scope, passing the captured view and refresh
 * callback with the composer. The kind field is stored, but invoke ignores it and its second
 * argument.
 */
package unnamed;

import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.core.NetworkView;

/** Kind 13: the restart block of the network sheet. */
public final class SheetRestartLambda implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final NetworkView view;
    public final yk1 refresh;

    public SheetRestartLambda(byte kind, int changed, NetworkView view, yk1 refresh) {
        this.kind = kind;
        this.changed = changed;
        this.view = view;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 of the stored changed flags is set before they are updated.
        NetworkSheetKt.NetworkSheet(this.view, this.refresh, (qm1) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
