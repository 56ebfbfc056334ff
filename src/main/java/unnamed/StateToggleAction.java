package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The pairing header's buttons: kinds 19 and 20 go back from pairing (the state turns false),
 * kinds 21 and 22 open the account sheet (the state turns true).
 */
public final class StateToggleAction implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public StateToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 21 || kind == 22 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
