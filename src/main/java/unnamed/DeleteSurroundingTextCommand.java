/*
 * Editing command that deletes lengthAfterCursor characters after the selection end, then
 * lengthBeforeCursor characters before the selection start. Both lengths are checked to be
 * non-negative at construction, and each deletion is clamped to the text bounds.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Listener2 {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      boolean valid;
      // Both lengths must be zero or more; otherwise Preconditions.fail is called with a message
      // naming both values.
      if(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if(!valid) {
         StringBuilder builder = new StringBuilder();
         builder.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
         builder.append(lengthBeforeCursor);
         builder.append(" and ");
         builder.append(lengthAfterCursor);
         builder.append(" respectively.");
         Preconditions.fail(builder.toString());
      }

   }

   @Override
   public final void onChange(Event buffer) {
      int end = buffer.selectionEnd;
      BufferText text = buffer.text;
      int after = this.lengthAfterCursor;
      // For example, end 5 and after 3 give 8; with a text length of 6, the min below cuts the
      // deletion to the range 5..6.
      int sum = end + after;
      // on int overflow the deletion reaches the end of the text
      int deleteEnd = ((end ^ sum) & (after ^ sum)) < 0 ? text.length() : sum;
      // The text after the cursor is deleted first, so the later deletion before the cursor still
      // starts from an unshifted selectionStart.
      buffer.delete(buffer.selectionEnd, Math.min(deleteEnd, text.length()));
      int start = buffer.selectionStart;
      int before = this.lengthBeforeCursor;
      // For example, start 4 and before 10 give -6, which Math.max raises to 0, so the range 0..4
      // is deleted.
      int difference = start - before;
      // on int overflow the deletion starts at the beginning of the text
      buffer.delete(Math.max(0, ((before ^ start) & (start ^ difference)) < 0 ? 0 : difference), buffer.selectionStart);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof DeleteSurroundingTextCommand)) {
            result = false;
         } else {
            DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
            if(this.lengthBeforeCursor != command.lengthBeforeCursor || this.lengthAfterCursor != command.lengthAfterCursor) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hash is lengthBeforeCursor * 31 + lengthAfterCursor, so (1, 0) gives 31 and (0, 31) also
      // gives 31.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      return FormatKt.join("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
   }
}
