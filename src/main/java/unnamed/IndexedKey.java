/*
 * Key made of a parent ItemUtils and an integer index; it equals only another IndexedKey whose
 * parent is equal and whose index matches.
 */
package unnamed;

public final class IndexedKey extends ItemUtils {
    public final ItemUtils parent;
    public final int index;

    public IndexedKey(ItemUtils parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey that = (IndexedKey) other;
            if (that.parent.equals(this.parent) && that.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keys that are equal always get equal hashes; for example, a parent hash of 7 with index
        // 2 gives 7 + 62 = 69.
        return this.parent.hashCode() + (this.index * 31);
    }
}
