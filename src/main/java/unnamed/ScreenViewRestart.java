/*
 * Recomposes the remote screen view: invoke passes the runtime's composer, along with the captured
 * app state, store, screen name, close action and change flags, back to ScreenViewKt.ScreenView.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;

/** Kind 26: the restart block of the remote screen view. */
public final class ScreenViewRestart implements ComposableFunction2 {
    public final AppState state;
    public final AppStore store;
    public final String screen;
    public final ThunkAction onClose;
    public final int changed;
    public final byte kind;

    public ScreenViewRestart(AppState state, AppStore store, String screen, ThunkAction onClose, int changed, byte kind) {
        this.state = state;
        this.store = store;
        this.screen = screen;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set before ChangedFlags.update, so stored flags 6 go in as 7 and an odd value
        // stays the same; kind is never read.
        com.bralafen.android.ScreenViewKt.ScreenView(this.state, this.store, this.screen, this.onClose, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
