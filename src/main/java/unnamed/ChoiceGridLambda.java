/*
 * Holds the arguments of one EditorControlsKt.ChoiceGrid__orJrPs call and replays them whenever
 * invoke is called with a Composer, returning Unit.
 */
package unnamed;

import com.bralafen.android.EditorControlsKt;

public final class ChoiceGridLambda implements TwoArgFunction {
   public final byte changed;
   public final ComposableLambda content;
   public final float size;
   public final boolean vertical;

   public ChoiceGridLambda(float size, ComposableLambda content, int changed, int vertical) {
      this.size = size;
      this.content = content;
      this.changed = (byte)changed;
      this.vertical = vertical != 0;
   }

   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      Composer composer = (Composer)rawComposer;
      // The rawChanged argument is ignored: bit 0 is forced on in the stored changed byte before
      // updateChangedFlags adjusts it, e.g. a stored 4 becomes 5.
      int flags = BorderSpec.updateChangedFlags(this.changed | 1);
      EditorControlsKt.ChoiceGrid__orJrPs(this.size, this.content, composer, flags, this.vertical ? 1 : 0);
      return Unit.instance;
   }
}
