package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.ThunkAction;
import unnamed.Unit;

/**
 * Action bound to AccountStoreCloudKt.startedCloud for the retried setup: records that the managed
 * cloud computer was started.
 */
final class BralafenAppKt$BralafenApp$retryCloudSetup$1$1$1 extends FunctionReference implements ThunkAction {
   @Override
   public final Object invoke() {
      AccountStoreCloudKt.startedCloud((AccountStore)this.receiver);
      return Unit.INSTANCE;
   }

   public BralafenAppKt$BralafenApp$retryCloudSetup$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
