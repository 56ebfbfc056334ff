/*
 * Edit command that deletes a given number of code points before and after the selection in a
 * TextBuilder, counting a high/low surrogate pair as one. Two loops first turn each count into a
 * char length by scanning outward from the selection bounds, clamping at the text ends. Then the
 * range after the selection is deleted, followed by the range before it. Negative counts are only
 * logged, and their loop then runs zero times.
 */
package unnamed;

public final class SurrogateAwareDelete implements SingleArgFunction {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public SurrogateAwareDelete(int var1, int var2) {
      this.lengthBeforeCursor = var1;
      this.lengthAfterCursor = var2;
   }

   @Override
   public final Object invoke(Object p1) {
      TextBuilder textBuilder = (TextBuilder)p1;
      int lengthBeforeCursor = this.lengthBeforeCursor;
      int lengthAfterCursor = this.lengthAfterCursor;
      if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
         Logger2.log("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
      }

      // count chars before the cursor, taking a surrogate pair as one code point
      int beforeLengthInChars = 0;

      for(int step = 0; step < lengthBeforeCursor; ++step) {
         int next = beforeLengthInChars + 1;
         long selection = textBuilder.selection;
         TextContent text = textBuilder.text;
         int start = PackedRange.getMin(selection);
         long selectedText = textBuilder.selection;
         // Near the start of the text the length is clamped to everything before the selection;
         // for example, with the start at 1 the first step gives 1 and stops.
         if (start <= next) {
            beforeLengthInChars = PackedRange.getMin(selectedText);
            break;
         }

         // For example, with "a😀" and the selection start at 3, the chars at 1 and 2 form a pair,
         // so one step counts 2 and deletes [1,3).
         char before = text.charAt(PackedRange.getMin(selectedText) - next - 1);
         char after = text.charAt(PackedRange.getMin(textBuilder.selection) - next);
         if (Character.isHighSurrogate(before) && Character.isLowSurrogate(after)) {
            beforeLengthInChars += 2;
         } else {
            beforeLengthInChars = next;
         }
      }

      // count chars after the cursor the same way
      int afterLengthInChars = 0;

      for(int step = 0; step < lengthAfterCursor; ++step) {
         int next = afterLengthInChars + 1;
         long selection = textBuilder.selection;
         TextContent text = textBuilder.text;
         // When at most one char remains past the end, no pair can fit, so the length is clamped
         // to what remains in the text.
         if (PackedRange.getMax(selection) + next >= text.length()) {
            afterLengthInChars = text.length() - PackedRange.getMax(textBuilder.selection);
            break;
         }

         char c = text.charAt(PackedRange.getMax(textBuilder.selection) + next - 1);
         char c1 = text.charAt(PackedRange.getMax(textBuilder.selection) + next);
         if (Character.isHighSurrogate(c) && Character.isLowSurrogate(c1)) {
            afterLengthInChars += 2;
         } else {
            afterLengthInChars = next;
         }
      }

      // The range after the selection is removed first; it lies past the selection start, so the
      // start position used by the second deletion stays where it was.
      CommonHelpers.deleteRange(textBuilder, PackedRange.getMax(textBuilder.selection), PackedRange.getMax(textBuilder.selection) + afterLengthInChars);
      CommonHelpers.deleteRange(textBuilder, PackedRange.getMin(textBuilder.selection) - beforeLengthInChars, PackedRange.getMin(textBuilder.selection));
      return Unit.INSTANCE;
   }
}
