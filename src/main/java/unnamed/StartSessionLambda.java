/*
 * A zero-argument callback that hands its nine captured values to one of two ScreenViewKt
 * functions, picked by a resume flag fixed when it is built. The two public constructors take the
 * same parameters except that the first two trade places, so Java picks one by whether an AppState
 * or a MutableState comes first. Both delegate to the private constructor, which stores everything
 * as given.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ScreenViewKt;

/**
 * Opens the screen session: made with the state first, it is the start on ON_START (paused is left
 * as it is); made with paused first, it is the paused prompt's resume, which clears paused first.
 */
public final class StartSessionLambda implements ThunkAction {
    public final AppState state;
    public final AppStore store;
    public final MutableState paused;
    public final MutableState session;
    public final MutableState display;
    public final MutableState wanted;
    public final MutableState interactive;
    public final MutableState tookOver;
    public final MutableState keyboard;
    /**
     * Set only by which public constructor ran; invoke reads nothing else to choose its target.
     */
    public final boolean resume;

    public StartSessionLambda(AppState state, AppStore store, MutableState paused, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard) {
        // State-first order: resume is false, so invoke calls startSession.
        this(paused, state, store, session, display, wanted, interactive, tookOver, keyboard, false);
    }

    public StartSessionLambda(MutableState paused, AppState state, AppStore store, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard) {
        // Paused-first order: resume is true, so invoke calls resumeSession.
        this(paused, state, store, session, display, wanted, interactive, tookOver, keyboard, true);
    }

    private StartSessionLambda(MutableState paused, AppState state, AppStore store, MutableState session, MutableState display, MutableState wanted, MutableState interactive, MutableState tookOver, MutableState keyboard, boolean resume) {
        this.state = state;
        this.store = store;
        this.paused = paused;
        this.session = session;
        this.display = display;
        this.wanted = wanted;
        this.interactive = interactive;
        this.tookOver = tookOver;
        this.keyboard = keyboard;
        this.resume = resume;
    }

    @Override
    public Object invoke() {
        if (this.resume) {
            // Both branches pass the arguments in the same order, paused first, whichever
            // constructor built this.
            ScreenViewKt.resumeSession(this.paused, this.state, this.store, this.session, this.display, this.wanted, this.interactive, this.tookOver, this.keyboard);
        } else {
            ScreenViewKt.startSession(this.paused, this.state, this.store, this.session, this.display, this.wanted, this.interactive, this.tookOver, this.keyboard);
        }
        return kotlin.Unit.INSTANCE;
    }
}
