/*
 * Composable callback that draws WorkRowsKt.CutInDialog with the task, list, click action and
 * content captured at construction, using the composer passed as the first argument. Both branches
 * of the kind switch make the same call and return Unit.
 */
package unnamed;

import com.bralafen.android.WorkRowsKt;
import com.bralafen.android.core.WorkTask;

import java.util.ArrayList;

public final class CutInDialogAction implements ComposableFunction2 {
   public final byte kind;
   public final WorkTask task;
   public final ArrayList list;
   public final ThunkAction onClick;
   public final ComposableFunction2 content;

   public CutInDialogAction(final WorkTask task, final ArrayList list, final ThunkAction onClick, final ComposableFunction2 content, int label, byte kind) {
      this.kind = kind;
      this.task = task;
      this.list = list;
      this.onClick = onClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Unit var3 = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            UiComposer $composer = (UiComposer)var1;
            // The second invoke argument is not read; the changed flags passed to CutInDialog come
            // from BorderSpec.bitsOf(1) on every call.
            int $changed = BorderSpec.bitsOf(1);
            WorkRowsKt.CutInDialog(task, list, onClick, content, $composer, $changed);
            return var3;
         }
         default: {
            UiComposer $composer = (UiComposer)var1;
            int $changed = BorderSpec.bitsOf(1);
            WorkRowsKt.CutInDialog(task, list, onClick, content, $composer, $changed);
            return var3;
         }
      }
   }
}
