package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.ThunkAction;
import unnamed.Unit;

/**
 * Action bound to CrashReports.closeScreen for the screen layer's store: closes the remote screen.
 */
final class BralafenAppKt$ScreenLayer$3$1$1$1 extends FunctionReference implements ThunkAction {
   @Override
   public final Object invoke() {
      CrashReports.closeScreen((AppStore)this.receiver);
      return Unit.INSTANCE;
   }

   public BralafenAppKt$ScreenLayer$3$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
