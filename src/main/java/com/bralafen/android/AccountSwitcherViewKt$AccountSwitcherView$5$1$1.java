/*
 * Function reference used as a no-argument action. It null-checks its receiver through getClass,
 * calls the static OfficialAccount.signOut and returns Unit.
 */
package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.ThunkAction;
import unnamed.Unit;

final class AccountSwitcherViewKt$AccountSwitcherView$5$1$1 extends FunctionReference implements ThunkAction {
   @Override
   public final Object invoke() {
      ((OfficialAccount)this.receiver).getClass();
      OfficialAccount.signOut();
      return Unit.INSTANCE;
   }

   public AccountSwitcherViewKt$AccountSwitcherView$5$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
