/*
 * Static forwards to Snapshot.Companion for unobserved reads. The current thread's snapshot is
 * made current without observation, and restoreNonObservable later takes that snapshot, the value
 * makeCurrentNonObservable returned, and the read observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Compose's Snapshot.Companion helpers for reads that must not be observed. */
public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot getCurrentThreadSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, kotlin.jvm.functions.Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }
}
