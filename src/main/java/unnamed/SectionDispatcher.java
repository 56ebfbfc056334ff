/*
 * Composable function that uses the kind byte to call showRowNumber for kind 0, or logsPanel for
 * any other kind, passing the stored mode byte, the stored Function2 and the composer.
 */
package unnamed;

import com.bralafen.android.DecisionCardKt;
import com.bralafen.android.DevServersSectionKt;

public final class SectionDispatcher implements ComposableFunction2 {
   public final byte kind;
   public final kotlin.jvm.functions.Function2 owner;
   public final byte mode;

   public SectionDispatcher(kotlin.jvm.functions.Function2 owner, int mode, byte kind) {
      this.kind = kind;
      this.owner = owner;
      // Only the low eight bits of mode are kept.
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer)p1;
      switch(this.kind) {
      case 0:
         DecisionCardKt.showRowNumber(this.mode, this.owner, composer);
         break;
      default:
         DevServersSectionKt.logsPanel(this.mode, this.owner, composer);
      }

      return Unit.INSTANCE;
   }
}
