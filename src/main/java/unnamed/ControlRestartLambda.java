/*
 * Draws the notifications control again when the composer restarts it, with the two flags and two
 * callbacks captured at construction; the changed argument that invoke receives is not read.
 */
package unnamed;

import com.bralafen.android.ComputerNotificationsRowKt;

/** The restart block of ComputerNotificationsControl: the same arguments again. Written from its caller. */
public final class ControlRestartLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final boolean granted;
    public final al1 onToggle;
    public final yk1 onEnable;
    public final int changed;

    public ControlRestartLambda(boolean enabled, boolean granted, al1 onToggle, yk1 onEnable, int changed) {
        this.enabled = enabled;
        this.granted = granted;
        this.onToggle = onToggle;
        this.onEnable = onEnable;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured flags get their low bit set and then pass through updateChangedFlags, and
        // the composer argument must cast to qm1 or this throws.
        ComputerNotificationsRowKt.ComputerNotificationsControl(this.enabled, this.granted, this.onToggle, this.onEnable, (qm1) composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
