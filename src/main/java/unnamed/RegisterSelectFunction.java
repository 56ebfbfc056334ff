/*
 * Callable reference to register on DelayClause, called with the clause and a select instance. A
 * delay of zero or less selects at once with Unit. A positive delay schedules a cleanup task on
 * the delay found in the select context and keeps the returned handle on the select instance.
 */
package unnamed;

public final class RegisterSelectFunction extends FunctionReference implements CardSectionSource {
   /**
    * Arity 3, bound by name and JVM signature.
    */
   public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, DelayClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object clause, Object instance, Object param) {
      DelayClause delay = (DelayClause)clause;
      Resumer select = (Resumer)instance;
      long timeMillis = delay.timeMillis;
      Unit unit = Unit.INSTANCE;
      if(timeMillis <= 0L) {
         // no delay: the clause is selected at once
         select.result = unit;
         return unit;
      } else {
         // For example, timeMillis 500 schedules the task to run after 500 ms through
         // invokeOnTimeout.
         CleanupTask task = new CleanupTask(select, delay, (byte)5);
         CoroutineContextLike context = select.context;
         // The returned handle is stored on the select instance as its disposableHandle.
         select.disposableHandle = SheetKt2.delayOf(context).invokeOnTimeout(timeMillis, task, context);
         return unit;
      }
   }
}
