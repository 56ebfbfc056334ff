package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 28: closes the open artifact: its state goes back to none. */
public final class ClearStateAction implements yk1 {
    public final MutableState state;
    public final byte kind;

    public ClearStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
