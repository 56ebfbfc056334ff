/*
 * Holds values in a read-only copy; add and remove leave the current list alone, copy it, change
 * the copy and wrap that in a new PersistentList, so a record holding an older list keeps seeing
 * it as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unchangeable list of values, as a snapshot list's record holds it. */
public final class PersistentList {
    public static final PersistentList EMPTY = new PersistentList(Collections.emptyList());

    private final List values;

    public PersistentList(List values) {
        // Copies first, so later changes to the caller's list don't show here.
        this.values = Collections.unmodifiableList(new ArrayList(values));
    }

    public int getSize() {
        return values.size();
    }

    public Object get(int index) {
        return values.get(index);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public PersistentList add(Object value) {
        List next = new ArrayList(values);
        next.add(value);
        return new PersistentList(next);
    }

    public PersistentList remove(Object value) {
        List next = new ArrayList(values);
        next.remove(value);
        return new PersistentList(next);
    }
}
