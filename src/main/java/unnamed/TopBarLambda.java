/*
 * Captures every input of the screen's top bar (app state, session, display, bot, touch mode,
 * three flags and six callbacks) and on invoke hands them all to ScreenViewKt.restartTopBar, along
 * with the composer it receives. All fields are final and set in the constructor, so each call
 * draws the bar again with the captured values, not with newer ones.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ScreenDisplay;
import com.bralafen.android.core.TouchMode;

/** The restart block of the screen's top bar. */
public final class TopBarLambda implements ComposableFunction2 {
    public final AppState state;
    public final ScreenSession session;
    public final ScreenDisplay display;
    public final Bot bot;
    public final boolean interactive;
    public final TouchMode mode;
    public final boolean keyboardVisible;
    public final boolean zoomed;
    public final ThunkAction onClose;
    public final ThunkAction onKeyboard;
    public final ThunkAction onTouchMode;
    public final ThunkAction onFit;
    public final SingleArgFunction onSelectDisplay;
    public final ThunkAction onTakeOver;
    /**
     * Compose's changed flags as captured, passed on unchanged; the second argument to invoke is
     * only cast to Integer.
     */
    public final int changed;

    public TopBarLambda(AppState state, ScreenSession session, ScreenDisplay display, Bot bot, boolean interactive, TouchMode mode, boolean keyboardVisible, boolean zoomed,
            ThunkAction onClose, ThunkAction onKeyboard, ThunkAction onTouchMode, ThunkAction onFit, SingleArgFunction onSelectDisplay, ThunkAction onTakeOver, int changed) {
        this.state = state;
        this.session = session;
        this.display = display;
        this.bot = bot;
        this.interactive = interactive;
        this.mode = mode;
        this.keyboardVisible = keyboardVisible;
        this.zoomed = zoomed;
        this.onClose = onClose;
        this.onKeyboard = onKeyboard;
        this.onTouchMode = onTouchMode;
        this.onFit = onFit;
        this.onSelectDisplay = onSelectDisplay;
        this.onTakeOver = onTakeOver;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // restartTopBar takes its arguments in a different order from the constructor: callbacks
        // first, with onTakeOver before onSelectDisplay, then the composer, then bot before
        // display; keep both orders matched when adding a value.
        com.bralafen.android.ScreenViewKt.restartTopBar(this.changed, this.onClose, this.onKeyboard, this.onTouchMode, this.onFit, this.onTakeOver, this.onSelectDisplay,
                (UiComposer) composer, this.state, this.session, this.bot, this.display, this.mode, this.interactive, this.keyboardVisible, this.zoomed);
        return kotlin.Unit.INSTANCE;
    }
}
