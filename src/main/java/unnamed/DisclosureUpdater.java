/*
 * Keeps the arguments of one Disclosure call. When it is invoked with a composer, it calls
 * Disclosure again with those same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of Disclosure: calls it again with the arguments it captured and the composer it is given. */
public final class DisclosureUpdater implements ComposableFunction2 {
    public final boolean expanded;
    public final ThunkAction onToggle;
    public final Modifier modifier;
    public final ComposableLambda header;
    public final ComposableLambda panel;
    public final int changed;
    public final int defaults;

    public DisclosureUpdater(boolean expanded, ThunkAction onToggle, Modifier modifier, ComposableLambda header, ComposableLambda panel, int changed, int defaults) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.header = header;
        this.panel = panel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 marks the re-run as forced, so it executes even though its captured arguments
        // have not changed. The flags then pass through BorderSpec.updateChangedFlags.
        ControlsKt.Disclosure(this.expanded, this.onToggle, this.modifier, this.header, this.panel, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
