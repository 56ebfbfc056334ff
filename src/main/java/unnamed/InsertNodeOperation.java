/*
 * Slot-table operation that plays a fixup list into a separate insert table and then moves that
 * table's content into the main editor at an anchor. The insert editor is closed as failed if
 * applying the fixups throws. The move happens only after the insert editor has closed
 * successfully.
 */
package unnamed;

public final class InsertNodeOperation extends SlotOperation {
   /**
    * Shared instance declared with zero int arguments and three object arguments.
    */
   public static final InsertNodeOperation INSTANCE = new InsertNodeOperation(0, 3, 1);

   public InsertNodeOperation(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, HostContext context, OperationContext errorContext) {
      // Object arguments: 0 is the anchor, 1 the insert table, 2 the fixup list.
      SlotStore insertTable = (SlotStore)args.objectAt(1);
      SlotAnchor anchor = (SlotAnchor)args.objectAt(0);
      FixupList fixups = (FixupList)args.objectAt(2);
      SlotEditor insertEditor = insertTable.openEditor();

      try {
         BackendFactoryLookup lookup = null;
         // A BackendFactoryLookup wrapping the error context is built only when an error context
         // is given; otherwise null is passed on.
         if(errorContext != null) {
            lookup = new BackendFactoryLookup(errorContext, editor, (byte)11);
         }

         // All pending fixups must be realized before applying; any left over mean insertNode and
         // endNodeInsert calls did not pair up.
         if(!fixups.pendingOperations.isEmpty()) {
            ErrorUtils.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.operations.applyAll(applier, insertEditor, context, lookup);
      } catch (Throwable e) {
         // On any failure the insert editor is closed with false, and the exception is rethrown
         // unchanged.
         insertEditor.close(false);
         throw e;
      }

      // The insert editor is closed with true only after every fixup applied, and before its
      // content is moved.
      insertEditor.close(true);
      editor.beginInsert();
      // Moves the group at the anchor's current index in the insert table into the editor, between
      // beginInsert and endInsert.
      editor.moveFrom(insertTable, insertTable.indexOf(anchor));
      editor.endInsert();
   }
}
