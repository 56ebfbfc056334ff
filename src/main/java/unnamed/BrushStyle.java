/*
 * Describes a foreground painted by a shader drawer at a given alpha. getBrush hands out the
 * drawer, while equals, hashCode and toString combine the drawer and the alpha.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
   public final ShaderDrawer value;
   public final float alpha;

   public BrushStyle(ShaderDrawer value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   @Override
   public final long getColor() {
      // The color does not depend on this style; it is always Color2.defaultValue.
      return Color2.defaultValue;
   }

   @Override
   public final Drawer getBrush() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof BrushStyle) {
            BrushStyle style = (BrushStyle)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if(!this.value.equals(style.value) || Float.compare(this.alpha, style.alpha) != 0) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final int hashCode() {
      // Drawer hash times 31, plus the alpha hash.
      return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BrushStyle(value=");
      builder.append(this.value);
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(')');
      return builder.toString();
   }
}
