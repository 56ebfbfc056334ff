package unnamed;

import androidx.compose.runtime.MutableState;

/** Actions that set or flip one captured Boolean state; [kind] selects which. */
public final class StateToggle implements Callback3 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21:
                // The handoff card's Edit button opens the editor sheet.
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 22:
                // The editor sheet's dismiss closes it.
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 20: // the handoff card's disclosure
            case 23: // the plain card's disclosure
            case 27: // "Have an invite code?" opens the code field (it shows only while closed)
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle kind " + this.kind);
        }
    }
}
