/*
 * Element that creates a BlurShadowNode from a modifier state and a provider, and on update writes
 * both into an existing node's shape and colorProvider. Equality checks the state by identity and
 * the provider with equals, the same pair that hashCode uses.
 */
package unnamed;

public final class NodeElement extends KeyBase {
   public final ModifierState state;
   public final ThunkAction provider;

   public NodeElement(ModifierState state, ThunkAction provider) {
      this.state = state;
      this.provider = provider;
   }

   @Override
   public final Node create() {
      return new BlurShadowNode(this.state, this.provider);
   }

   @Override
   public final void update(Node node) {
      BlurShadowNode shadowNode = (BlurShadowNode)node;
      shadowNode.shape = this.state;
      shadowNode.colorProvider = this.provider;
      // Invalidating draw after the fields change makes the node repaint with the new shape and
      // provider.
      EffectRunner.invalidateDraw(shadowNode);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement)) {
         return false;
      } else {
         NodeElement that = (NodeElement)other;
         if (this.state != that.state) {
            return false;
         } else {
            return this.provider.equals(that.provider);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.provider.hashCode() + this.state.hashCode() * 31;
   }
}
