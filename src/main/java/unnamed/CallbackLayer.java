/*
 * Renders by passing the target to drawBlock, which must be set before render runs.
 */
package unnamed;

public final class CallbackLayer extends xn2 implements f31 {
   public SingleArgFunction drawBlock;

   @Override
   public final void render(DrawTarget target) {
      this.drawBlock.invoke(target);
   }
}
