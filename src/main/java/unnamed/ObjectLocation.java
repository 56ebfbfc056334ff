/*
 * Value object pairing a group number with an optional data offset. Equality, hashing and text
 * form all use both fields.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;
    public ObjectLocation(final int group, final Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectLocation)) {
            return false;
        }
        final ObjectLocation objectLocation = (ObjectLocation)o;
        // dataOffset may be null, and two nulls compare equal.
        return this.group == objectLocation.group && Objects2.areEqual(this.dataOffset, objectLocation.dataOffset);
    }
    @Override
    public final int hashCode() {
        // A null offset hashes as 0, so group 2 with a null offset hashes to 62.
        return Integer.hashCode(this.group) * 31 + ((this.dataOffset == null) ? 0 : this.dataOffset.hashCode());
    }
    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
