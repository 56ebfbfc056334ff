/*
 * Holds loading and visibility flags as Compose state, a stack of 16 animated float slots, and a
 * last-update time. renderPanel is a restartable composable. It remembers a holder state once,
 * launches a sync effect only while the panel is visible or loading, and registers itself to rerun
 * with the same argument.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ExpandableState {
    public final NodeStack slotTable;
    public final MutableState isLoading;
    public long lastUpdated;
    public final MutableState isVisible;
    public ExpandableState() {
        super();
        final AnimatedFloatState[] array = new AnimatedFloatState[16];
        this.slotTable = new NodeStack(0, array);
        this.isLoading = ComposeHelpers.createMutableState(Boolean.FALSE);
        // Starts at Long.MIN_VALUE, below any real time value.
        this.lastUpdated = Long.MIN_VALUE;
        this.isVisible = ComposeHelpers.createMutableState(Boolean.TRUE);
    }
    public final void renderPanel(final int n, final Composer composer) {
        composer.startRestartGroup(-318043801);
        // Adds 4 when this instance changed and 2 when it did not, merged with the caller's flags
        // n.
        final int changedFlags = ((composer.changedInstance(this) ? 4 : 2) | n);
        if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
            Object mutableState = composer.rememberedValue();
            final Object empty = EmptyMarker2.EMPTY;
            // The holder state is created once, when the slot still holds EMPTY, and starts with a
            // null value.
            if (mutableState == empty) {
                mutableState = ComposeHelpers.createMutableState(null);
                composer.updateRememberedValue(mutableState);
            }
            final State stateHolder = (State)mutableState;
            // Each branch uses its own group key, so switching between hidden and shown replaces
            // the whole group.
            if (!(Boolean)this.isVisible.getValue() && !(Boolean)this.isLoading.getValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-144841960);
                final boolean j = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                // The sync task is rebuilt when this instance changes and reused otherwise.
                // launchEffect is keyed on this.
                if (j || effect == empty) {
                    effect = new StateSyncTask(stateHolder, this, null, (byte) 2);
                    composer.updateRememberedValue(effect);
                }
                EffectRunner.launchEffect((ComposableFunction2)effect, composer, this);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateRecord scope = composer.endRestartGroup();
        // When a restart scope exists, it reruns this panel through SwitchedLambda with the same
        // n.
        if (scope != null) {
            scope.updateBlock = new SwitchedLambda(this, n, (byte) 25);
        }
    }
}
