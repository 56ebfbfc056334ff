package unnamed;

/**
 * Compose's MutableFloatState (mutableFloatStateOf) under another name: reads and writes hand on to
 * it, so a composition that reads the value is observed.
 */
public final class FloatState {
    private final androidx.compose.runtime.MutableFloatState state;

    public FloatState(float value) {
        this.state = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloatValue() {
        return this.state.getFloatValue();
    }

    public void setFloatValue(float value) {
        this.state.setFloatValue(value);
    }

    public float getFloat() {
        return getFloatValue();
    }

    public void setFloat(float value) {
        setFloatValue(value);
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float value) {
        setFloatValue(value);
    }
}
