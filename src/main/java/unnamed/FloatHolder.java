package unnamed;

/** A float a lambda holds and writes (FieldMapper builds it; SwitchedLambda kind 19 stores the new value). */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
