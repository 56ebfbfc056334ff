/*
 * Replays WorkCapsuleKt.WorkCapsule with the captured bot, compact flag, stop action, ui callback
 * and modifier, on the composer handed to invoke.
 */
package unnamed;

import com.bralafen.android.core.Bot;

/** The restart block of the bot's work capsule. */
public final class WorkCapsuleLambda implements ComposableFunction2 {
    public final Bot bot;
    public final boolean compact;
    public final ThunkAction onStop;
    public final SingleArgFunction ui;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public WorkCapsuleLambda(Bot bot, boolean compact, ThunkAction onStop, SingleArgFunction ui, androidx.compose.ui.Modifier modifier, int changed) {
        this.bot = bot;
        this.compact = compact;
        this.onStop = onStop;
        this.ui = ui;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is cast to Integer and then dropped. The captured flags pass
        // through ChangedFlags.update with bit 0 set, which Compose reads as forcing
        // recomposition.
        com.bralafen.android.WorkCapsuleKt.WorkCapsule(this.bot, this.compact, this.onStop, this.ui, this.modifier, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
