/*
 * Coroutine body for the account switcher's effect. When it runs, it rereads the context's pending
 * team invite and checks the signed-in flag captured when it was built; if there is an invite and
 * the user is signed in, it pushes the Teams screen through the given push function. create copies
 * the three captured values into a new instance for each completion. invoke builds that instance
 * and runs invokeSuspend directly, so the body finishes in one step.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.CoroutineDebugInfo;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ResultKt;
import unnamed.SingleArgFunction;
import unnamed.Unit;

@CoroutineDebugInfo(
   c = "com.bralafen.android.AccountSwitcherViewKt$AccountSwitcherView$1$1",
   f = "AccountSwitcherView.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class AccountSwitcherViewKt$AccountSwitcherView$1$1 extends ContinuationLambda implements ComposableFunction2 {
   final AccountContext $app;
   // The flag is fixed when the instance is built and is never reread. A change in sign-in state
   // reaches invokeSuspend only after the switcher builds a new instance with the new value.
   final boolean $signedIn;
   final SingleArgFunction $push;

   public AccountSwitcherViewKt$AccountSwitcherView$1$1(AccountContext context, boolean signedIn, SingleArgFunction push, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$app = context;
      this.$signedIn = signedIn;
      this.$push = push;
   }

   @Override
   public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
      boolean signedIn = this.$signedIn;
      SingleArgFunction push = this.$push;
      return new AccountSwitcherViewKt$AccountSwitcherView$1$1(this.$app, signedIn, push, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      AccountSwitcherViewKt$AccountSwitcherView$1$1 task = (AccountSwitcherViewKt$AccountSwitcherView$1$1)this.create((kotlin.coroutines.Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // A pending team invite opens the Teams screen once the user is signed in.
      if(this.$app.getTeamInvite() != null && this.$signedIn) {
         this.$push.invoke(AccountScreen$Teams.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
