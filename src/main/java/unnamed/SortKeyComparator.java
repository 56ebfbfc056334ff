/*
 * Orders RowItems by an integer key looked up from each item's index, ascending or descending
 * depending on the order byte.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final byte order;
    public final KeyExtractor keys;

    public SortKeyComparator(KeyExtractor keys, byte order) {
        this.order = order;
        this.keys = keys;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte mode = this.order;
        KeyExtractor extractor = this.keys;
        // Orders 0 and 1 sort ascending, while 2 and every other value sort descending; with keys
        // 3 and 7, ascending returns a negative number so the key-3 item comes first, and
        // descending returns a positive one.
        if (mode == 0) {
            Comparable leftKey = Integer.valueOf(extractor.keyOf(((RowItem) left).index));
            Comparable rightKey = Integer.valueOf(extractor.keyOf(((RowItem) right).index));
            // Integer.compareTo avoids the overflow that subtracting two keys could hit.
            return leftKey.compareTo(rightKey);
        } else if (mode == 1) {
            Comparable leftKey = Integer.valueOf(extractor.keyOf(((RowItem) left).index));
            Comparable rightKey = Integer.valueOf(extractor.keyOf(((RowItem) right).index));
            return leftKey.compareTo(rightKey);
        } else if (mode != 2) {
            Comparable rightKey = Integer.valueOf(extractor.keyOf(((RowItem) right).index));
            Comparable leftKey = Integer.valueOf(extractor.keyOf(((RowItem) left).index));
            return rightKey.compareTo(leftKey);
        } else {
            Comparable rightKey = Integer.valueOf(extractor.keyOf(((RowItem) right).index));
            Comparable leftKey = Integer.valueOf(extractor.keyOf(((RowItem) left).index));
            return rightKey.compareTo(leftKey);
        }
    }
}
