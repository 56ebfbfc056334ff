package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;

/** The "Take over" / "Hand back to bots" button: toggles the user's wish to control the screen. */
public final class TakeOverLambda implements ThunkAction {
    public final MutableState interactive;
    public final MutableState wanted;
    public final AppState state;
    public final AppStore store;
    public final MutableState tookOver;
    public final MutableState keyboard;

    public TakeOverLambda(MutableState interactive, MutableState wanted, AppState state, AppStore store, MutableState tookOver, MutableState keyboard) {
        this.interactive = interactive;
        this.wanted = wanted;
        this.state = state;
        this.store = store;
        this.tookOver = tookOver;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke() {
        com.bralafen.android.ScreenViewKt.toggleInteractive(this.interactive, this.wanted, this.state, this.store, this.tookOver, this.keyboard);
        return kotlin.Unit.INSTANCE;
    }
}
