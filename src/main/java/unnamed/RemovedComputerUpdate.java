/*
 * Reruns the removed-computer screen when Compose restarts its scope: the saved reset callback and
 * changed flags go unchanged to MainTabsKt.RemovedComputerDefault, along with the composer it is
 * invoked with.
 */
package unnamed;

import com.bralafen.android.MainTabsKt;

/** Restart block of the removed-computer screen (kind 1): reruns it through its forced-flags entry point. */
public final class RemovedComputerUpdate implements ComposableFunction2 {
    public final ThunkAction onReset;
    public final int changed;
    public final byte kind;

    public RemovedComputerUpdate(ThunkAction onReset, int changed, byte kind) {
        this.onReset = onReset;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Only kind 1 is handled, and any other kind fails at once instead of recomposing some
        // other screen.
        if (kind != 1) {
            throw new IllegalStateException("unknown restart block " + kind);
        }
        MainTabsKt.RemovedComputerDefault(changed, onReset, composer);
        return kotlin.Unit.INSTANCE;
    }
}
