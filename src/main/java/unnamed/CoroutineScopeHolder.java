/*
 * Lets the composer redraw a handoff card row: invoke passes the captured entry, card, state and
 * store to HandoffCardRow with the composer it is given, and returns Unit. The changed value given
 * to invoke is not read, and the stored kind is not checked here.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.Entry;

/** Kind 6: the restart block of a handoff card row, replayed with the entry, card, state and store it captured. */
public final class CoroutineScopeHolder implements ComposableFunction2 {
    public final byte kind;
    public final int changed;
    public final Entry entry;
    public final kotlinx.serialization.json.JsonObject card;
    public final AppState state;
    public final AppStore store;

    public CoroutineScopeHolder(byte kind, int changed, Entry entry, kotlinx.serialization.json.JsonObject card, AppState state,
            AppStore store) {
        this.kind = kind;
        this.changed = changed;
        this.entry = entry;
        this.card = card;
        this.state = state;
        this.store = store;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a UiComposer or the cast throws before anything is drawn; the
        // captured flags go on with their low bit set, through updateChangedFlags.
        PricesKt.HandoffCardRow(this.entry, this.card, this.state, this.store, (UiComposer) composer,
                BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
