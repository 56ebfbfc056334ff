/*
 * Resolver whose resolveMovableContent unpacks four arguments from the MovableContents record,
 * passes the reference piece to the controller's transform, and then reports the error "Could not
 * resolve state for movable content" and calls Failures.unreachable.
 */
package unnamed;

public final class MovableContentResolver extends ResolverBase {
   public static final MovableContentResolver DEFAULT = new MovableContentResolver(0, 4, 1);

   @Override
   public final void resolveMovableContent(MovableContents p1, ComposerState state, SlotWriter writer, AnchorList anchorList, ChangeRecord changes) {
      // Argument positions: 0 is the payload, 1 the session controller, 2 the reference piece, 3
      // the container token.
      ContentPiece reference = (ContentPiece)p1.getArgument(2);
      ContentPiece containerToken = (ContentPiece)p1.getArgument(3);
      AbstractSessionController slots = (AbstractSessionController)p1.getArgument(1);
      ContentPayload anchors = (ContentPayload)p1.getArgument(0);
      slots.transform(reference);
      ComposeErrors.report("Could not resolve state for movable content");
      Failures.unreachable();
   }

   public MovableContentResolver(int var1, int var2, int var3) {
      super(var1, var2, var3);
   }
}
