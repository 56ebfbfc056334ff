/*
 * Keeps the arguments and change flags that one ConnectionRequestFormSheet call received, so the
 * composer can rerun that exact call when it restarts the group.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.ConnectionRequest;
import com.bralafen.android.core.Entry;

/** The restart block of the connection request form sheet, replayed with what it captured. */
public final class FormSheetRestart implements ComposableFunction2 {
    public final Entry entry;
    public final ConnectionRequest request;
    public final AppState state;
    public final AppStore store;
    /**
     * Flags of the original call, reused unchanged on every restart.
     */
    public final int changed;

    public FormSheetRestart(Entry entry, ConnectionRequest request, AppState state, AppStore store, int changed) {
        this.entry = entry;
        this.request = request;
        this.state = state;
        this.store = store;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORing bit 0 into the stored flags marks the rerun as forced, so it runs even if nothing
        // changed; the second argument passed in is not read.
        PricesKt.ConnectionRequestFormSheet(this.entry, this.request, this.state, this.store, (UiComposer) composer,
                BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
