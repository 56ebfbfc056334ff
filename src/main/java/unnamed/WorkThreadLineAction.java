/*
 * Composable callable that re-invokes WorkThreadLine with the stored entry, modifier, flags and
 * state flags on the composer it receives. Both switch branches make the same call, so mode does
 * not change the result.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.PermissionCardKt;
import com.bralafen.android.core.Entry;

public final class WorkThreadLineAction implements ComposableFunction2 {
    public final byte mode;
    public final Entry entry;
    public final Modifier modifier;
    public final int flags;
    public final byte stateFlags;

    public WorkThreadLineAction(Entry entry, Modifier modifier, int flags, int stateFlags, byte mode) {
        this.mode = mode;
        this.entry = entry;
        this.modifier = modifier;
        this.flags = flags;
        // Keeps only the low eight bits, so 511 becomes -1.
        this.stateFlags = (byte) stateFlags;
    }

    @Override
    public Object invoke(Object composer, Object i) {
        switch (this.mode) {
            case 0:
                // The low bit of flags is set before ChangedFlags.update, so 6 becomes 7.
                PermissionCardKt.WorkThreadLine(this.entry, this.modifier, (qm1) composer, ChangedFlags.update(this.flags | 1), this.stateFlags);
                return Unit.INSTANCE;
            default:
                PermissionCardKt.WorkThreadLine(this.entry, this.modifier, (qm1) composer, ChangedFlags.update(this.flags | 1), this.stateFlags);
                return Unit.INSTANCE;
        }
    }
}
