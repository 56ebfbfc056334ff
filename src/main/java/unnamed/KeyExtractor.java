package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lazy list builder's intervals (Compose's MutableIntervalList): each added value covers the
 * next count items, starting where the last one ended.
 */
public final class KeyExtractor {
    public final List starts = new ArrayList();
    public final List values = new ArrayList();
    public int size;

    /** Appends [value] for the next [count] items; an empty interval adds nothing. */
    public final void add(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        this.starts.add(this.size);
        this.values.add(value);
        this.size += count;
    }
}
