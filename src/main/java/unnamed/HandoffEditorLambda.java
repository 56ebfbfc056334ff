/*
 * Restarts the handoff editor entry: it holds the entry, text, store and flags it captured and
 * calls PricesKt.HandoffEditorEntry again with them and the composer it is given.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.PricesKt;
import com.bralafen.android.core.Entry;

/** Kind 2: the restart block of the handoff editor (PricesKt.HandoffEditorEntry sets its flags). */
public final class HandoffEditorLambda implements ComposableFunction2 {
    public final Entry entry;
    public final String text;
    public final AppStore store;
    public final int changed;
    public final byte kind;

    public HandoffEditorLambda(Entry entry, String text, AppStore store, int changed, byte kind) {
        this.entry = entry;
        this.text = text;
        this.store = store;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags go through as they were stored, not combined with any other bit, and
        // the second argument passed to invoke is not read.
        PricesKt.HandoffEditorEntry(this.changed, (UiComposer) composer, this.store, this.entry, this.text);
        return Unit.INSTANCE;
    }
}
