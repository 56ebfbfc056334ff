/*
 * Composable lambda that recomposes WorkRowsKt.WorkElapsed for its stored task with the composer
 * it receives; both seed values take the same path.
 */
package unnamed;

import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.WorkTask;

public final class WorkElapsedContent implements ComposableFunction2 {
   public final byte seed;
   public final WorkTask $task;
   public final int $$changed;

   @Override
   public final Object invoke(Object var1, Object var2) {
      UiComposer composer = (UiComposer) var1;
      ((Integer) var2).intValue();
      int changed;
      switch (this.seed) {
         case 0:
            // The lowest bit is forced on before BorderSpec.updateChangedFlags adjusts the stored
            // flags.
            changed = BorderSpec.updateChangedFlags(this.$$changed | 1);
            WorkRowsKt.WorkElapsed(this.$task, composer, changed);
            return Unit.INSTANCE;
         default:
            changed = BorderSpec.updateChangedFlags(this.$$changed | 1);
            WorkRowsKt.WorkElapsed(this.$task, composer, changed);
            return Unit.INSTANCE;
      }
   }

   public WorkElapsedContent(WorkTask task, int changed, byte seed) {
      this.seed = seed;
      this.$task = task;
      this.$$changed = changed;
   }
}
