package unnamed;

/** A long held in snapshot state (Compose's mutableLongStateOf): reads are observed, writes recompose. */
public final class LongCell {
    private final androidx.compose.runtime.MutableLongState state;

    public LongCell(long value) {
        this.state = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long get() {
        return state.getLongValue();
    }

    public void set(long value) {
        state.setLongValue(value);
    }

    public long getPlayTime() {
        return get();
    }
}
