package unnamed;

import androidx.compose.runtime.MutableState;
import unnamed.RevokeAction;
import com.bralafen.android.core.CloudComputer;

/**
 * Asks to revoke this phone's access to a granted cloud computer: puts the computer into the
 * confirmation's state (kind 0, ComputerRowsBuilder's only build). Written from its caller.
 */
public final class ComputerGrantAction implements RevokeAction {
    public final byte kind;
    public final CloudComputer computer;
    public final MutableState state;

    public ComputerGrantAction(CloudComputer computer, MutableState state, byte kind) {
        this.kind = kind;
        this.computer = computer;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.computer);
        return Unit.INSTANCE;
    }
}
