package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.enums.EnumEntries of an enum (kotlin's EnumEntriesList): its constants, in declaration
 * order, as a read-only list.
 */
public final class EnumEntries extends AbstractList implements kotlin.enums.EnumEntries, RandomAccess, Serializable {
    private final Object[] entries;

    public EnumEntries(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }
}
