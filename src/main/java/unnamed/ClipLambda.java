/*
 * Callback that takes a LayerProperties and sets its clip flag from the stored flag and the
 * condition thunk.
 */
package unnamed;

public final class ClipLambda extends LambdaBase implements SingleArgFunction {
   public final boolean enabled;
   public final ThunkAction condition;

   public ClipLambda(boolean enabled, ThunkAction condition) {
      super(1);
      this.enabled = enabled;
      this.condition = condition;
   }

   @Override
   public final Object invoke(Object properties) {
      LayerProperties layer = (LayerProperties)properties;
      // Clip is on only when enabled is false and the condition yields true; when enabled is true,
      // short-circuit evaluation means the condition is never invoked.
      layer.setClip(!this.enabled && ((Boolean)this.condition.invoke()).booleanValue());
      return Unit.INSTANCE;
   }
}
