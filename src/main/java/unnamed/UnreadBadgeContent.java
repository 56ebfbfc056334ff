/*
 * Composable wrapper that calls UnreadBadge with the stored count and highlight flag, passing
 * BorderSpec.dp(1) as its int argument; the changed constructor argument is not kept.
 */
package unnamed;

import com.bralafen.android.BotListViewKt;

public final class UnreadBadgeContent implements ComposableFunction2 {
   public final int count;
   public final boolean highlighted;

   public UnreadBadgeContent(int count, int changed, boolean highlighted) {
      this.count = count;
      this.highlighted = highlighted;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = BorderSpec.dp(1);
      BotListViewKt.UnreadBadge(this.count, flags, composer, this.highlighted);
      return Unit.INSTANCE;
   }
}
