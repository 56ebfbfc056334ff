/*
 * Layout data for a row or column child, holding weight, fill and cross-axis alignment, with value
 * equality.
 */
package unnamed;

public final class RowColumnParentData {
    public CrossAxisAlignment crossAxisAlignment = null;
    public boolean fill = true;
    public float weight = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats two NaN weights as equal and 0.0 as different from -0.0.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && CoreHelpers.areEqual((Object) this.crossAxisAlignment, (Object) rowColumnParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int hashCode = FormatKt.hashWithBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAxisAlignment crossAxisAlignment2 = this.crossAxisAlignment;
        // A null alignment adds 0 to the hash before the final multiply by 31.
        return (hashCode + (crossAxisAlignment2 == null ? 0 : crossAxisAlignment2.alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The text always shows flowLayoutData as null, since no such field exists here.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
