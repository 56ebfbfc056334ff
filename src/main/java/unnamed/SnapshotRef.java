package unnamed;

/** SnapshotFrame under the name the item lambdas (IndexedAction) use. */
public final class SnapshotRef extends SnapshotFrame {
    public SnapshotRef(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        super(snapshot);
    }
}
