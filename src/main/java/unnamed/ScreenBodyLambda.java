/*
 * Carries everything the remote screen's body needs in one restartable lambda: the constructor
 * captures the session handle, app state, store, bot, close action and the MutableState holders.
 * Invoke either forwards them, with the composer, to ScreenParts.screenBody or skips the group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ScreenState;

/** The screen view's body under its dark palette and white content color: ScreenParts.screenBody. */
public final class ScreenBodyLambda implements ComposableFunction2 {
    /**
     * This field is declared as SessionHandle, but invoke casts it to ScreenHandle, so any other
     * implementation fails with ClassCastException when the body runs.
     */
    public final SessionHandle handle;
    public final MutableState keyboard;
    public final MutableState interactive;
    public final AppState state;
    public final Bot bot;
    public final ThunkAction onClose;
    public final AppStore store;
    public final MutableState session;
    public final MutableState display;
    public final MutableState touchMode;
    public final MutableState zoomed;
    public final androidx.compose.runtime.MutableIntState fitRequests;
    public final MutableState wanted;
    public final MutableState tookOver;
    public final MutableState activeModifiers;
    public final ScreenState screen;
    /**
     * This field is final and unboxed, so a change of orientation reaches screenBody only through
     * a new instance.
     */
    public final boolean portrait;
    public final MutableState paused;

    public ScreenBodyLambda(SessionHandle handle, MutableState keyboard, MutableState interactive, AppState state, Bot bot, ThunkAction onClose, AppStore store,
            MutableState session, MutableState display, MutableState touchMode, MutableState zoomed, androidx.compose.runtime.MutableIntState fitRequests,
            MutableState wanted, MutableState tookOver, MutableState activeModifiers, ScreenState screen, boolean portrait, MutableState paused) {
        this.handle = handle;
        this.keyboard = keyboard;
        this.interactive = interactive;
        this.state = state;
        this.bot = bot;
        this.onClose = onClose;
        this.store = store;
        this.session = session;
        this.display = display;
        this.touchMode = touchMode;
        this.zoomed = zoomed;
        this.fitRequests = fitRequests;
        this.wanted = wanted;
        this.tookOver = tookOver;
        this.activeModifiers = activeModifiers;
        this.screen = screen;
        this.portrait = portrait;
        this.paused = paused;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        // Passes the low changed bit and whether the low two bits differ from 2: flags 2 gives (0,
        // false), the case where the composer may skip, while flags 3 gives (1, true).
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Passing 0 as changed bits marks no parameter as known to be unchanged.
            ScreenParts.screenBody((ScreenHandle) this.handle, this.keyboard, this.interactive, this.state, this.bot, this.onClose, this.store, this.session, this.display, this.touchMode,
                    this.zoomed, this.fitRequests, this.wanted, this.tookOver, this.activeModifiers, this.screen, this.portrait, this.paused, c, 0);
        } else {
            // Skipping keeps the composition in step with the previous pass when the body does not
            // run.
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
