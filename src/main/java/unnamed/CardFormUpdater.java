/*
 * Stores the modifier, padding, content and both flag words from one CardForm call, and replays
 * that call through ControlsKt.CardForm on invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of CardForm: calls it again with the arguments it captured and the composer it is given. */
public final class CardFormUpdater implements ComposableFunction2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public CardFormUpdater(Modifier modifier, PaddingValues contentPadding, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before BorderSpec.updateChangedFlags rewrites
        // them. The defaults word is passed through as is, so parameters that were left at their
        // defaults stay defaulted.
        ControlsKt.CardForm(this.modifier, this.contentPadding, this.content, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
