package unnamed;

/** Kind 2: a saveable flag's first value: a row starts expanded while its turn runs. */
public final class BoolInit implements ThunkAction {
    public final byte kind;
    public final boolean value;

    public BoolInit(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
