/*
 * On restart, reruns the notifications section with the composer passed to invoke. Its captured
 * changed flags get bit 1 set and pass through BorderSpec.updateChangedFlags.
 */
package unnamed;

import com.bralafen.android.SettingsViewKt;

/** Kind 18: the restart block of the Settings notifications card. */
public final class IntRestartLambda implements ComposableFunction2 {
    public final int changed;
    public final byte kind;

    public IntRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsViewKt.NotificationsSection(BorderSpec.updateChangedFlags(this.changed | 1), (ComposeContext) composer);
        return Unit.INSTANCE;
    }
}
