/*
 * Value type bundling eight shape values, each copied from the matching AlignmentConstants field
 * at construction. Equality, hashing and the text form all cover all eight fields.
 */
package unnamed;

public final class ShapeTheme {
    public final ShapeValue extraSmall;
    public final ShapeValue small;
    public final ShapeValue medium;
    public final ShapeValue large;
    public final ShapeValue extraLarge;
    public final ShapeValue largeIncreased;
    public final ShapeValue extraLargeIncreased;
    public final ShapeValue extraExtraLarge;

    /**
     * Takes no arguments: every shape comes from the matching AlignmentConstants field as read at
     * construction time.
     */
    public ShapeTheme() {
        ShapeValue extraSmallShape = AlignmentConstants.extraSmall;
        ShapeValue smallShape = AlignmentConstants.small;
        ShapeValue mediumShape = AlignmentConstants.medium;
        ShapeValue largeShape = AlignmentConstants.large;
        ShapeValue extraLargeShape = AlignmentConstants.extraLarge;
        ShapeValue largeIncreasedShape = AlignmentConstants.largeIncreased;
        ShapeValue extraLargeIncreasedShape = AlignmentConstants.extraLargeIncreased;
        ShapeValue extraExtraLargeShape = AlignmentConstants.extraExtraLarge;
        this.extraSmall = extraSmallShape;
        this.small = smallShape;
        this.medium = mediumShape;
        this.large = largeShape;
        this.extraLarge = extraLargeShape;
        this.largeIncreased = largeIncreasedShape;
        this.extraLargeIncreased = extraLargeIncreasedShape;
        this.extraExtraLarge = extraExtraLargeShape;
    }

    /**
     * Compares all eight fields with Objects2.areEqual and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeTheme)) {
            return false;
        }
        ShapeTheme shapeTheme = (ShapeTheme) obj;
        return Objects2.areEqual(this.extraSmall, shapeTheme.extraSmall) && Objects2.areEqual(this.small, shapeTheme.small) && Objects2.areEqual(this.medium, shapeTheme.medium) && Objects2.areEqual(this.large, shapeTheme.large) && Objects2.areEqual(this.extraLarge, shapeTheme.extraLarge) && Objects2.areEqual(this.largeIncreased, shapeTheme.largeIncreased) && Objects2.areEqual(this.extraLargeIncreased, shapeTheme.extraLargeIncreased) && Objects2.areEqual(this.extraExtraLarge, shapeTheme.extraExtraLarge);
    }

    /**
     * Folds the field hashes in declaration order, multiplying the running total by 31 before
     * adding the next one. With hashes a, b and c for the first three fields, the steps give a*31
     * + b, then (a*31 + b)*31 + c, and so on up to extraExtraLarge. Unlike equals, this
     * dereferences every field, so it needs all eight to be non-null.
     */
    @Override
    public final int hashCode() {
        return this.extraExtraLarge.hashCode() + ((this.extraLargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Output starts with Shapes( and prints each field's own toString. The key order here is not
     * the field declaration order.
     */
    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
