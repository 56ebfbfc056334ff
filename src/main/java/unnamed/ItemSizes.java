package unnamed;

/** The largest size lazy-list items are measured in, in pixels, kept in snapshot state. */
public final class ItemSizes {
    public final androidx.compose.runtime.MutableIntState width = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    public final androidx.compose.runtime.MutableIntState height = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
}
