/*
 * Holds the arguments of a text-labelled PrimaryButton or SecondaryButton call and replays them
 * when Compose restarts that call, choosing the button by kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of PrimaryButton (kind 0) and SecondaryButton (kind 1) with a text: calls it again with the arguments it captured and the composer it is given. */
public final class ButtonSpecUpdater implements ComposableFunction2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final ThunkAction onClick;
    public final int changed;
    public final int defaults;
    /**
     * 0 selects PrimaryButton and every other value selects SecondaryButton. ButtonUpdater uses
     * the opposite numbering, where 1 is PrimaryButton.
     */
    public final byte kind;

    public ButtonSpecUpdater(String text, Modifier modifier, boolean enabled, ThunkAction onClick, int changed, int defaults, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            // This PrimaryButton overload takes the changed flags, defaults and onClick before the
            // composer, with text and enabled last, so its argument order differs from
            // ButtonUpdater's calls.
            ControlsKt.PrimaryButton(BorderSpec.updateChangedFlags(this.changed | 1), this.defaults, this.onClick, composer, this.modifier, this.text, this.enabled);
        } else {
            ControlsKt.SecondaryButton(BorderSpec.updateChangedFlags(this.changed | 1), this.defaults, this.onClick, composer, this.modifier, this.text, this.enabled);
        }
        return Unit.INSTANCE;
    }
}
