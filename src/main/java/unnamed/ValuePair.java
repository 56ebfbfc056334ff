/*
 * Holds two nullable values and compares them by content. equals accepts any PairLike, not just
 * ValuePair, and matches both getters with Objects2.areEqual.
 */
package unnamed;

public final class ValuePair implements PairLike {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairLike)) {
            return false;
        }
        PairLike pair = (PairLike) obj;
        return Objects2.areEqual(this.first, pair.getFirst()) && Objects2.areEqual(this.second, pair.getSecond());
    }

    @Override
    public final int hashCode() {
        // A null part counts as 0, so (null, null) hashes to 0, and (Integer 1, null) hashes to
        // 31.
        int hashCode = (this.first == null ? 0 : this.first.hashCode()) * 31;
        Object obj = this.second;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }
}
