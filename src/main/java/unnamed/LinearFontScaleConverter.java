/*
 * Converts sizes by one constant factor. scale multiplies by fontScale and unscale divides by it,
 * so with a factor of 1.5, 12 scales to 18 and 18 unscales back to 12.
 */
package unnamed;

 public final class LinearFontScaleConverter implements FontScaleConverter {
 
    public final float fontScale;
 
    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }
 
    public final float unscale(float sp) {
        return sp / fontScale;
    }
 
    public final float scale(float em) {
        return em * fontScale;
    }
 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter converter = (LinearFontScaleConverter)obj;
 
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(fontScale, converter.fontScale) == 0;
    }
 
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }
 
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ')';
    }
}
