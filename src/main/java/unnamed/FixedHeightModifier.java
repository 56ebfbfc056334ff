/*
 * Pins a child's height to one value from the measurer, computed for the available width: lineTop
 * when intrinsicSize is Min and lineHeight otherwise. Width is left unconstrained.
 */
package unnamed;

public final class FixedHeightModifier extends SizeModifierBase {
   public SizeMode intrinsicSize;
   public boolean usesParentSize;

   @Override
   public final int intrinsicHeight(SlotOwner owner, Measurer measurable, int width) {
      int result;
      if(this.intrinsicSize == SizeMode.Min) {
         result = measurable.lineTop(width);
      } else {
         result = measurable.lineHeight(width);
      }

      return result;
   }

   /**
    * Uses the same measurer calls as intrinsicHeight, so both report the same number for the same
    * argument.
    */
   @Override
   public final int intrinsicWidth(SlotOwner owner, Measurer measurable, int width) {
      int result;
      if(this.intrinsicSize == SizeMode.Min) {
         result = measurable.lineTop(width);
      } else {
         result = measurable.lineHeight(width);
      }

      return result;
   }

   @Override
   public final long measure(Measurer measurable, long constraints) {
      int measured;
      if(this.intrinsicSize == SizeMode.Min) {
         measured = measurable.lineTop(lm0.widthOf(constraints));
      } else {
         measured = measurable.lineHeight(lm0.widthOf(constraints));
      }

      int height = measured;
      // A negative measurement is clamped to 0, so a result of -5 yields a zero height.
      if(measured < 0) {
         height = 0;
      }

      if(height < 0) {
         ArgChecks.fail("height must be >= 0");
      }

      // Width runs from 0 to Integer.MAX_VALUE while minimum and maximum height are both the
      // measured value. A lineHeight of 40 therefore fixes the height at 40.
      return Constraints2.of(0, Integer.MAX_VALUE, height, height);
   }

   @Override
   public final boolean usesParentSize() {
      return this.usesParentSize;
   }

   public FixedHeightModifier(byte kind) {
      super(kind);
   }
}
