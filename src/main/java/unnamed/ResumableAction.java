/*
 * Coroutine lambda for a two-argument block. invoke makes a fresh copy through create, bound to
 * the given CoroutineScope and completion, and runs its body with Unit. The body launches two
 * coroutines in that scope, one running ProcessLambda with the repository, owner and dispatcher
 * and one running CacheLambda with the repository and runner, and returns the second launch's
 * value without waiting for either.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ResumableAction extends ContinuationLambda implements ComposableFunction2 {
   /**
    * Not final because create sets it after construction; invokeSuspend reads it as the
    * CoroutineScope.
    */
   public Object scope;
   public final ResumableRepository host;
   public final Owner home;
   public final ActionDispatcher2 dispatcher;
   public final ActionRunner2 context;

   public ResumableAction(ResumableRepository var1, Owner var2, ActionDispatcher2 var3, ActionRunner2 var4, Continuation2 var5) {
      super(2, var5);
      this.host = var1;
      this.home = var2;
      this.dispatcher = var3;
      this.context = var4;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object value) {
      ActionDispatcher2 b = this.dispatcher;
      ActionRunner2 var3 = this.context;
      ResumableAction var4 = new ResumableAction(host, home, b, var3, completion);
      var4.scope = value;
      return var4;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope var1 = (CoroutineScope)p1;
      // Going through create gives each call its own instance and scope, so concurrent invocations
      // do not share state.
      return ((ResumableAction)this.create((Continuation2)p2, var1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // If the resumed result is a failure it is rethrown here, before any launch.
      IntrinsicsKt.throwOnFailure($result);
      CoroutineScope var2 = (CoroutineScope)scope;
      BuildersKt.launch(var2, null, null, new ProcessLambda(host, home, dispatcher, null, (byte)2), 3);
      return BuildersKt.launch(var2, null, null, new CacheLambda(host, context, null, (byte)7), 3);
   }
}
