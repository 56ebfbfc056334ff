/*
 * Runs TraceViewKt.TraceView again for the bot and app state captured at construction, on the
 * composer handed to invoke.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.core.Bot;

/** Kind 4: the restart block of the full conversation. */
public final class TraceViewRestart implements ComposableFunction2 {
    public final Bot bot;
    public final AppState state;
    public final int changed;
    public final byte kind;

    public TraceViewRestart(Bot bot, AppState state, int changed, byte kind) {
        this.bot = bot;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // TraceView takes state before bot, the reverse of the constructor; a captured changed of
        // 6 becomes update(7) once bit 1 is or-ed in.
        com.bralafen.android.TraceViewKt.TraceView(ChangedFlags.update(this.changed | 1), (UiComposer) composer, this.state, this.bot);
        return kotlin.Unit.INSTANCE;
    }
}
