/*
 * Composes NewBotViewKt.NewGroupView again with the AppState and AppStore that were captured
 * together with the original flags.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;

/** Kind 1: the restart block of the new group sheet. */
public final class NewGroupRestart implements ComposableFunction2 {
    public final AppState state;
    public final AppStore store;
    public final int changed;
    public final byte kind;

    public NewGroupRestart(AppState state, AppStore store, int changed, byte kind) {
        this.state = state;
        this.store = store;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before they pass through ChangedFlags.update. The flags
        // and composer lead, and the state and store follow in that order.
        com.bralafen.android.NewBotViewKt.NewGroupView(ChangedFlags.update(this.changed | 1), (Composer) composer, this.state, this.store);
        return kotlin.Unit.INSTANCE;
    }
}
