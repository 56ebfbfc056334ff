package unnamed;

import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.core.NetworkComputer;

/** Kind 12: the restart block of a network computer's row. */
public final class ItemRestartLambda implements ComposableFunction2 {
    public final NetworkComputer computer;
    public final int changed;
    public final byte kind;

    public ItemRestartLambda(NetworkComputer computer, int changed, byte kind) {
        this.computer = computer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NetworkSheetKt.NetworkComputerRow(BorderSpec.updateChangedFlags(this.changed | 1), (qm1) composer, this.computer);
        return Unit.INSTANCE;
    }
}
