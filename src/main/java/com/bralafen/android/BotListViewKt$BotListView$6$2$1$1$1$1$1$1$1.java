package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.ThunkAction;
import unnamed.Unit;

/**
 * Action bound to ReviewPromptKt.requestHostUpdate for a computer's store: asks its host to update.
 */
final class BotListViewKt$BotListView$6$2$1$1$1$1$1$1$1 extends FunctionReference implements ThunkAction {
   @Override
   public final Object invoke() {
      ReviewPromptKt.requestHostUpdate((AppStore)this.receiver);
      return Unit.INSTANCE;
   }

   public BotListViewKt$BotListView$6$2$1$1$1$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
