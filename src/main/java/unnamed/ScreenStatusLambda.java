/*
 * Recomposes the screen view's status: invoke hands the runtime's composer, with the captured box
 * scope, session, screen state and flags, to ScreenViewKt.restartStatus.
 */
package unnamed;

import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.ScreenState;

/** Kind 17: the restart block of the screen view's status. */
public final class ScreenStatusLambda implements ComposableFunction2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final ScreenSession session;
    public final ScreenState state;
    public final int changed;
    public final byte kind;

    public ScreenStatusLambda(androidx.compose.foundation.layout.BoxScope scope, ScreenSession session, ScreenState state, int changed, byte kind) {
        this.scope = scope;
        this.session = session;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument's value is unused, but its cast to Integer throws if it is anything
     * else, and the getClass call throws on null.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        com.bralafen.android.ScreenViewKt.restartStatus(this.changed, this.scope, (UiComposer) composer, this.session, this.state);
        return kotlin.Unit.INSTANCE;
    }
}
