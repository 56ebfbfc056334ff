package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;

/**
 * Compose's SelectionContainer (wrap, box, Surface) and Snapshot.Companion's non-observable
 * snapshot switch (current/enter/restore, currentSnapshot/makeCurrent/restoreCurrent: the body of
 * Snapshot.withoutReadObservation), under the names R8 merged them into.
 */
public final class Surface2 {
    private Surface2() {
    }

    /** SelectionContainer(modifier, content): bit 1 of [defaults] leaves the modifier at Modifier. */
    public static void wrap(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, content, ComposerAdapter.unwrap(composer), changed, defaults);
    }

    public static void box(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        wrap(modifier, content, composer, changed, defaults);
    }

    public static void Surface(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        wrap(modifier, content, composer, changed, defaults);
    }

    /** The current thread's snapshot, or null. */
    public static SnapshotRef currentSnapshot() {
        Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
        return current == null ? null : new SnapshotRef(current);
    }

    public static SnapshotFrame current() {
        return currentSnapshot();
    }

    /** Makes [frame] current without read observation; returns the snapshot to restore from. */
    public static SnapshotRef makeCurrent(SnapshotFrame frame) {
        return new SnapshotRef(Snapshot.Companion.makeCurrentNonObservable(frame == null ? null : frame.snapshot));
    }

    public static SnapshotFrame enter(SnapshotFrame frame) {
        return makeCurrent(frame);
    }

    /** Puts [previous] back as current, with its read [observer]. */
    public static void restoreCurrent(SnapshotFrame previous, SnapshotFrame current, SingleArgFunction observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, current.snapshot, observer);
    }

    public static void restore(SnapshotFrame previous, SnapshotFrame current, SingleArgFunction observer) {
        restoreCurrent(previous, current, observer);
    }

    /**
     * ComposableLambda2 kind 18's target (nothing builds that kind), this holder's SelectionContainer
     * with the modifier and content of its call; the second value is not read (guessed).
     */
    public static void themedSurface(Modifier modifier, Object spec, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        wrap(modifier, content, composer, 0, 0);
    }
}
