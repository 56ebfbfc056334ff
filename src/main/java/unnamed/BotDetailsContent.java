/*
 * Holds an app state, a selected id, an expanded flag, header and body functions and a flags byte,
 * so a composable can later be run with only a composer; invoke passes all of them to PagesCard
 * and returns Unit.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.BotDetailsViewKt;

public final class BotDetailsContent implements ComposableFunction2 {
   public final SingleArgFunction header;
   public final AppState state;
   public final Integer selectedId;
   public final boolean isExpanded;
   public final byte flags;
   public final SingleArgFunction body;

   public BotDetailsContent(AppState state, Integer selectedId, boolean isExpanded, SingleArgFunction header, SingleArgFunction body, int flags) {
      this.state = state;
      this.selectedId = selectedId;
      this.isExpanded = isExpanded;
      this.header = header;
      this.body = body;
      // The int is narrowed to a byte, so only its low eight bits reach PagesCard.
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      BotDetailsViewKt.PagesCard(this.flags, this.header, this.body, composer, this.state, this.selectedId, this.isExpanded);
      return Unit.INSTANCE;
   }
}
