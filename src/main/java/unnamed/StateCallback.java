package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Writes to one state: as a no-argument callback (kinds 15 to 17, the account buttons) it sets the
 * state to true; as a one-argument callback (kinds 25, 26 and 28) it sets the state to the value
 * it is given.
 */
public final class StateCallback implements ThunkAction, NoArgFunction, SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
