/*
 * Provides static helpers over composer data. They include a checked cast of a composition, a
 * binary search over a list of LeafSource entries sorted by location, and reads and writes into a
 * flat int array that stores five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class ComposerUtils {
    public static final CompositionData requireComposer(CompositionData composition) {
        // The parameter is already typed CompositionData, so this test only fails for null, which
        // is then reported as an inconsistent composition.
        if (!(composition instanceof CompositionData)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        ErrorUtils.reportError("Inconsistent composition");
        Logger3.unreachable();
        return null;
    }
    public static final int findInsertIndex(final ArrayList list, final int n, final int n2) {
        // Returns the index of an entry at location n, or the index where one would be inserted. A
        // miss encoded as -3 turns back into 2.
        final int binarySearchIndex = binarySearchIndex(list, n, n2);
        if (binarySearchIndex < 0) {
            return -(binarySearchIndex + 1);
        }
        return binarySearchIndex;
    }
    public static final int binarySearchIndex(final ArrayList list, final int n, final int n2) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            final int mid = (low + high >>> 1);
            int location = ((LeafSource)list.get(mid)).location;
            // A negative location counts from the end and becomes absolute by adding n2. For
            // example, -2 with n2 = 10 compares as 8.
            if (location < 0) {
                location += n2;
            }
            final int s = Objects2.compare(location, n);
            if (s < 0) {
                low = mid + 1;
                continue;
            }
            if (s <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // The insertion point is encoded as -(low + 1), so even insertion point 0 gives a negative
        // result that cannot be mistaken for a found index.
        return -(low + 1);
    }
    public static final int countDataSlots(final int[] array, final int n) {
        // Group n starts at index 5n. The result adds slot 4 to the bit count of slot 1 shifted
        // right by 28.
        final int n2 = n * 5;
        return array[n2 + 4] + Integer.bitCount(array[n2 + 1] >> 28);
    }
    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
    public static final void setGroupNodeCount(final int n, final int n2, final int[] array) {
        final int n3 = n * 5 + 1;
        // Keeps the bits under mask 0xFC000000 in slot 1 and ORs n2 into the low 26 bits. n2 is
        // not masked, so it must fit in 26 bits.
        array[n3] = ((array[n3] & 0xFC000000) | n2);
    }
}
