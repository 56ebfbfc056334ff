package unnamed;

import androidx.compose.runtime.MutableState;

/** Actions that set two captured states together; [kind] selects which. */
public final class StatePairAction implements ThunkAction {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public StatePairAction(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                // Developer settings' "Remove saved key": no typed key, and the saved one is
                // removed on the next save.
                this.first.setValue("");
                this.second.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StatePairAction kind " + this.kind);
        }
    }
}
