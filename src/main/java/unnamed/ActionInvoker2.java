/*
 * Adapts a DragListener to a ThunkAction: invoking it calls onConfirm when kind is 0 and onCancel
 * for any other kind.
 */
package unnamed;

public final class ActionInvoker2 implements ThunkAction {
   public final byte kind;
   public final DragListener callback;

   public ActionInvoker2(DragListener callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.callback.onConfirm();
            return zl4.a;
         default:
            this.callback.onCancel();
            return zl4.a;
      }
   }
}
