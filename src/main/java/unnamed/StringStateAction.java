package unnamed;

import androidx.compose.runtime.MutableState;
import unnamed.MachineAction;

/**
 * Opens one of a computer's sheets by putting the computer's id into the sheet's state: kind 1 the
 * network sheet, kind 2 the colour picker, kind 3 the vault (ComputerRowsBuilder's three builds).
 * Written from its callers.
 */
public final class StringStateAction implements MachineAction {
    public final byte kind;
    public final String value;
    public final MutableState state;

    public StringStateAction(String value, MutableState state, byte kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
