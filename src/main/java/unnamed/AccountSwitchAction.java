package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The merged "show it" actions: every kind sets its Boolean state to true (welcome's start 9, the
 * home sheets 10 to 12, pairing's advance 13, and the kinds 23 and 29 of other screens).
 */
public final class AccountSwitchAction implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public AccountSwitchAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
