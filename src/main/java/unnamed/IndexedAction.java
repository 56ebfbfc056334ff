/*
 * One-argument function whose behaviour is picked by kind, with each case applying the stored
 * index to the argument. Most kinds fetch the element at index from an indexed collection. Kind 2
 * adds index to a number, kind 3 always throws an out-of-bounds error, and kind 7 runs a snapshot
 * step and returns Unit.
 */
package unnamed;

import com.bralafen.android.ResidencyKt;

public final class IndexedAction implements SingleArgFunction
{
    public final int index;
    public final byte kind;

    public IndexedAction(final ActionOwner owner, final int index) {
        // This constructor does not read owner and always selects kind 7.
        this.kind = 7;
        this.index = index;
    }

    public IndexedAction(final int index, final byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final int index = this.index;
        switch (kind) {
            default: {
                final ResidencyWindows windows = (ResidencyWindows)o;
                // Any kind outside 0..7 lands here, treats the argument as ResidencyWindows and
                // asks for the newest window using index and a fixed long argument.
                return ResidencyKt.newestWindow(windows, index, 150000L);
            }
            case 6: {
                return ((IndexedTexts)o).textAt(index);
            }
            case 5: {
                return ((IndexedItems)o).itemAt(index);
            }
            case 4: {
                return ((IndexedItems)o).itemAt(index);
            }
            case 3: {
                ((Number)o).intValue();
                // The argument is still cast and unboxed first, so a non-Number fails with
                // ClassCastException before the IndexOutOfBoundsException is reached.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
            }
            case 2: {
                // Example: argument 4 with index 3 gives Integer 7.
                return Integer.valueOf(((Number)o).intValue() + index);
            }
            case 1: {
                return ((IndexedItems)o).itemAt(index);
            }
            case 0: {
                return ((IndexedItems)o).itemAt(index);
            }
            case 7: {
                final Object item = o;
                final SnapshotRef snapshot = Surface2.currentSnapshot();
                SingleArgFunction observer;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                } else {
                    observer = null;
                }
                // The snapshot's read observer is null when there is no current snapshot;
                // makeCurrent's result is handed straight back to restoreCurrent.
                Surface2.restoreCurrent(snapshot, Surface2.makeCurrent(snapshot), observer);
                // Throws NullPointerException on a null argument.
                item.getClass();
                return UnitValue.INSTANCE;
            }
        }
    }
}
