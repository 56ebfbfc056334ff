package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * A Compose snapshot as the copied text code holds it (Surface2 hands it on). [readObserver] is
 * the snapshot's read observer, or null.
 */
public class SnapshotFrame {
    public final Snapshot snapshot;

    public SnapshotFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final SingleArgFunction readObserver() {
        kotlin.jvm.functions.Function1 observer = this.snapshot.getReadObserver();
        if (observer == null) {
            return null;
        }
        return observer instanceof SingleArgFunction ? (SingleArgFunction) observer : observer::invoke;
    }
}
