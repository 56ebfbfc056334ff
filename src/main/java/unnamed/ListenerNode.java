/*
 * Node that adds itself to its BackTarget's dispatcher on attach and removes itself on detach; it
 * never reports itself as dismissable, and a null target turns both steps into no-ops.
 */
package unnamed;

public final class ListenerNode extends Node {
   public BackTarget onCreate;

   @Override
   public final boolean isDismissable() {
      return false;
   }

   @Override
   public final void onAttach() {
      BackTarget target = this.onCreate;
      // Removing before adding means a second attach re-registers this node rather than adding it
      // again.
      if (target != null) {
         target.dispatcher$delegate.remove(this);
      }

      if (target != null) {
         target.dispatcher$delegate.add(this);
      }

      this.onCreate = target;
   }

   @Override
   public final void onDetach() {
      BackTarget target = this.onCreate;
      if (target != null) {
         target.dispatcher$delegate.remove(this);
      }

   }

   public ListenerNode(BackTarget onCreate) {
      this.onCreate = onCreate;
   }
}
