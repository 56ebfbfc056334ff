/*
 * Holds the arguments of a PrimaryButton or SecondaryButton call that has a content slot (a
 * ComposableLambda), and replays them on the composer it is given when Compose restarts the call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of SecondaryButton (kind 0) and PrimaryButton (kind 1) with content: calls it again with the arguments it captured and the composer it is given. */
public final class ButtonUpdater implements ComposableFunction2 {
    public final ThunkAction onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;
    /**
     * 1 selects PrimaryButton, and any other value, 0 included, selects SecondaryButton; this is
     * the reverse of ButtonSpecUpdater's numbering.
     */
    public final byte kind;

    public ButtonUpdater(ThunkAction onClick, Modifier modifier, boolean enabled, ComposableLambda content, int changed, int defaults, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 1) {
            // changed | 1 sets bit 0 before BorderSpec.updateChangedFlags runs; captured flags
            // 0b110 are passed in as 0b111.
            ControlsKt.PrimaryButton(this.onClick, this.modifier, this.enabled, this.content, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        } else {
            ControlsKt.SecondaryButton(this.onClick, this.modifier, this.enabled, this.content, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        }
        return Unit.INSTANCE;
    }
}
