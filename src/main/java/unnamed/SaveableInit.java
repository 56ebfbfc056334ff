/*
 * Supplies a saveable flag's first value: each invoke makes a new MutableState holding false,
 * compared structurally, and kind is not read.
 */
package unnamed;

/** Kind 16: a saveable flag's first value: collapsed. */
public final class SaveableInit implements ThunkAction {
    public final byte kind;

    public SaveableInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
