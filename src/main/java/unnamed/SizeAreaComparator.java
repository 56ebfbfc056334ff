/*
 * Orders Size objects by pixel area, ascending or reversed by descending.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {

    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        Size sz1 = (Size) obj1;
        Size sz2 = (Size) obj2;
        // Widening before multiplying avoids int overflow; for example, 50000 by 50000 gives
        // 2,500,000,000.
        long area1 = (long) sz1.getWidth() * sz1.getHeight();
        long area2 = (long) sz2.getWidth() * sz2.getHeight();
        int result = Long.signum(area1 - area2);
        return descending ? -result : result;
    }
}
