/*
 * Replays ComputerNotificationsRow on restart, using the enabled flag, toggle callback and changed
 * bits kept by the constructor and the composer that invoke receives.
 */
package unnamed;

import com.bralafen.android.ComputerNotificationsRowKt;

/** The restart block of ComputerNotificationsRow: the same arguments again. Written from its caller. */
public final class RowRestartLambda implements ComposableFunction2 {
    public final boolean enabled;
    public final al1 onToggle;
    public final int changed;

    public RowRestartLambda(boolean enabled, al1 onToggle, int changed) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORing in bit 1 marks the replay as forced, so the row runs again instead of skipping.
        ComputerNotificationsRowKt.ComputerNotificationsRow(BorderSpec.updateChangedFlags(this.changed | 1), this.onToggle, (qm1) composer, this.enabled);
        return Unit.INSTANCE;
    }
}
