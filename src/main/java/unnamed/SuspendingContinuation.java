/*
 * Continuation frame for SharedFlowKt.await that keeps the subscriber, result slot, resume value
 * and state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
   public FlowSubscriber subscriber;
   public ResultSlot slot;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resume, so await can tell a re-entry from a
      // fresh call.
      this.label |= Integer.MIN_VALUE;
      return SharedFlowKt.await(null, null, this);
   }

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }
}
