package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Actions on a boolean state. Kind 13 (an accessibility click) toggles it and reports the click
 * handled; kind 22 (a disclosure) toggles it.
 */
public final class StateLambda implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The constructor RoutineLambda kind 1 calls (kind 2, three states; its body is the vault's part). */
    public StateLambda(MutableState state, MutableState second, MutableState third, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                state.setValue(!((Boolean) state.getValue()));
                return Boolean.TRUE;
            default:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
