/*
 * No-argument action over an AppStore whose kind picks one store operation: refreshing plugins,
 * opening a bot, hiding the trace, dismissing or opening the sign-in code answer, building a
 * dialog action list, or ending voice.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreChatKt;
import com.bralafen.android.AppStoreVoiceKt;
import com.bralafen.android.DispatchAction;
import com.bralafen.android.ResidencyKt;
import com.bralafen.android.design.DialogAction;

public final class StoreAction implements ThunkAction {
   public final byte kind;
   public final AppStore store;

   public StoreAction(AppStore store, byte kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      AppStore store = this.store;
      switch(kind) {
      case 0:
         ResidencyKt.refreshPlugins(store);
         return unit;
      case 1:
         AppStoreChatKt.openBot(store, null);
         return unit;
      case 2:
         AppStoreChatKt.showTrace(store, false);
         return unit;
      case 3:
         // Kinds 3 and 5 do nothing on a null store, while the other kinds pass store on as it is.
         if (store != null) {
            store.getSignInCodeAnswer$app().dismissed(new DispatchAction(store, (byte)0));
         }
         return unit;
      case 4:
         // Instead of Unit, kind 4 returns a one-element list with a "Copy and open" dialog action
         // whose handler is a kind 5 StoreAction on the same store.
         return AnimationUtils.listOfOne(new DialogAction("Copy and open", false, new StoreAction(store, (byte)5), 14));
      case 5:
         if (store != null) {
            store.getSignInCodeAnswer$app().open();
         }
         return unit;
      default:
         AppStoreVoiceKt.endVoice(store, null);
         return unit;
      }
   }
}
