/*
 * Node holding mutable public fields for a text field's state, layout result, value, selection,
 * cursor and scroll offset.
 */
package unnamed;

public final class TextFieldNode extends DelegatingNode {

   public TextFieldState state;
   public long scrollOffset;
   public TextLayoutResult layoutResult;
   public TextFieldValue textFieldValue;
   public Selection selection;
   public Cursor cursor;
}
