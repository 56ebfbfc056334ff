package unnamed;

import androidx.compose.runtime.MutableState;

/** Click actions that set a state. Kind 9 ("Start over") opens its confirmation: the state becomes true. */
public final class StateResetter implements Callback3 {
    public final MutableState state;
    public final byte kind;

    public StateResetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
