/*
 * Holds the arguments of one StyledButton call and replays that call, through the composer it is
 * given, when Compose restarts the scope. The saved change flags are passed on with bit 0 set
 * through updateChangedFlags, and invoke always answers Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of StyledButton: calls it again with the arguments it captured and the composer it is given. */
public final class StyledButtonUpdater implements ComposableFunction2 {
    public final long fill;
    public final long contentColor;
    public final Modifier modifier;
    public final boolean enabled;
    public final ThunkAction onClick;
    public final ComposableLambda content;
    /**
     * Change flags from the first call; invoke ORs in 1 before passing them on, so a value of 0 is
     * replayed as 1.
     */
    public final int changed;

    public StyledButtonUpdater(long fill, long contentColor, Modifier modifier, boolean enabled, ThunkAction onClick, ComposableLambda content, int changed) {
        this.fill = fill;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Follows the ControlsKt signature, which puts the flags first and the composer near the
        // end, not the constructor's order.
        ControlsKt.StyledButton_vc5YOHI(BorderSpec.updateChangedFlags(this.changed | 1), this.fill, this.contentColor, this.content, this.onClick, composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
