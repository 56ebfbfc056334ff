/*
 * Immutable pair of an int index and any value, compared by content. Two items are equal when the
 * indexes match and Objects2.areEqual accepts the values.
 */
package unnamed;

public final class IndexedItem {

    public final int index;
    public final Object value;

    public IndexedItem(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedItem)) {
            return false;
        }
        IndexedItem other = (IndexedItem) obj;
        if (index != other.index) {
            return false;
        }
        return Objects2.areEqual(value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, or plus 0 for a null value; index
        // 2 with a value hash of 5 gives 67.
        int hashCodeA = Integer.hashCode(index) * 31;
        Object obj = value;
        int hashCodeB = hashCodeA + (obj == null ? 0 : obj.hashCode());
        return hashCodeB;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
