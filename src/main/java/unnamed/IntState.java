package unnamed;

/** An int held in snapshot state (Compose's mutableIntStateOf). */
public final class IntState {
    private final androidx.compose.runtime.MutableIntState state;

    public IntState(int value) {
        this.state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    /** getIntValue/setIntValue under the spellings the drag step (LambdaDispatcher kind 22) calls. */
    public int getValue() {
        return getIntValue();
    }

    public void setValue(int value) {
        setIntValue(value);
    }
}
