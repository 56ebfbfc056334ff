/*
 * Captures the store and two states and, when the effect runs, returns a ScreenStopDisposable
 * built over them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.AppStore;

/** The screen view's disposable effect: when the view leaves, the session is stopped. */
public final class SessionDisposer implements SingleArgFunction {
    public final AppStore store;
    public final MutableState session;
    public final MutableState tookOver;

    public SessionDisposer(AppStore store, MutableState session, MutableState tookOver) {
        this.store = store;
        this.session = session;
        this.tookOver = tookOver;
    }

    /**
     * The effect scope is not read; each call builds a new disposable from the same three captured
     * values.
     */
    @Override
    public Object invoke(Object effectScope) {
        return new com.bralafen.android.ScreenStopDisposable(this.store, this.session, this.tookOver);
    }
}
