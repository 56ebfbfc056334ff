package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A marketplace row's click: kind 7 ("Custom server") and kind 6 ("Write your own") show their
 * sheet by setting its shown state, as the marketplace's showCustom and showAddSkill are set.
 */
public final class StateClickLambda implements yk1 {
    public final MutableState state;
    public final byte kind;

    public StateClickLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
