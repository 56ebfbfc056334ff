package unnamed;

/** A float held in snapshot state (Compose's mutableFloatStateOf). */
public final class FloatCell {
    private final androidx.compose.runtime.MutableFloatState state;

    public FloatCell(float value) {
        this.state = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float get() {
        return state.getFloatValue();
    }

    public void set(float value) {
        state.setFloatValue(value);
    }
}
