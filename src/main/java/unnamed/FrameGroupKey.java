/*
 * Value key made of a group key and an optional offset, with equality, hashing and a text form
 * built from those two fields.
 */
package unnamed;


public final class FrameGroupKey {
    public final int groupKey;
    public final Integer groupOffset;

    /**
     * sourceInformation is accepted but not stored, so keys that differ only in it compare equal.
     */
    public FrameGroupKey(int groupKey, Object sourceInformation, Integer num) {
        this.groupKey = groupKey;
        this.groupOffset = num;
    }

    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof FrameGroupKey)) {
            return false;
        }
        FrameGroupKey frameGroupKey = (FrameGroupKey) otherObject;
        if (this.groupKey != frameGroupKey.groupKey) {
            return false;
        }
        if (!Objects2.areEqual(null, null)) {
            return false;
        }
        return Objects2.areEqual(this.groupOffset, frameGroupKey.groupOffset);
    }

    public final int hashCode() {
        // The middle term adds 0, so the hash depends only on groupKey and groupOffset, matching
        // equals. Example: groupKey 5 and offset 2 give (5*31+0)*31+2 = 4807; a null offset adds
        // 0.
        int iHashCode = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // sourceInfo always prints as null.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
