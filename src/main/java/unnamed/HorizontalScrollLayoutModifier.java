/*
 * Layout modifier that lets its single child measure wider than the incoming constraints while
 * reporting a width no larger than the maximum width. Placement goes to a ScrollPlacementBlock
 * that gets this modifier, the measure scope, the placeable and the capped width. Equality
 * compares the scroller position by identity, the cursor offset by value, and the transformed text
 * and layout result provider with equals.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
   public final ScrollerPosition scrollerPosition;
   public final int cursorOffset;
   public final Wrapper transformedText;
   public final ThunkAction textLayoutResultProvider;

   public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, Wrapper transformedText, ThunkAction textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalScrollLayoutModifier)) {
         return false;
      } else {
         HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier)other;
         if (this.scrollerPosition != that.scrollerPosition) {
            return false;
         } else if (this.cursorOffset != that.cursorOffset) {
            return false;
         } else if (!this.transformedText.equals(that.transformedText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same four fields that equals compares, so equal modifiers produce equal hashes.
      return (this.transformedText.hashCode() + Helpers.hashCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31 + this.textLayoutResultProvider.hashCode();
   }

   @Override
   public final MeasureResult measure(ViewFactory $receiver, Measurer measurable, long constraints) {
      // The result of lineRight at the maximum height decides whether the width limit is lifted for
      // the child.
      int intrinsicWidth = measurable.lineRight(ConstraintsOps.maxHeight(constraints));
      // Measure without a width limit when the content is wider than the available space
      long childConstraints = intrinsicWidth < ConstraintsOps.maxWidth(constraints) ? constraints : ConstraintsOps.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
      BoundsLayout placeable = measurable.measureRange(childConstraints);
      // originX of the placeable serves as its width here, and Math.min keeps the reported width
      // within the maximum, e.g. a 450-wide child in a 300 maximum reports 300, while originY
      // passes through as the height.
      int width = Math.min(placeable.originX, ConstraintsOps.maxWidth(constraints));
      return $receiver.createView(width, placeable.originY, EmptyAlignmentLines.INSTANCE, new ScrollPlacementBlock(this, $receiver, placeable, width, (byte) 1));
   }

   @Override
   public final String toString() {
      return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
   }
}
