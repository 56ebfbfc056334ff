/*
 * A font interceptor value carrying one weight adjustment. Equality and hashing depend only on
 * that integer, so two instances with the same adjustment are interchangeable.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontInterceptor {
    public final int weightAdjustment;
    
    public FontWeightAdjustmentInterceptor(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof FontWeightAdjustmentInterceptor))
            return false;
        
        FontWeightAdjustmentInterceptor that = (FontWeightAdjustmentInterceptor) other;
        return this.weightAdjustment == that.weightAdjustment;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weightAdjustment);
    }
    
    @Override
    public final String toString() {
        // The printed label is AndroidFontResolveInterceptor rather than this class name, so logs
        // and debug output show that text.
        return FormatKt.format(this.weightAdjustment,
                "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
