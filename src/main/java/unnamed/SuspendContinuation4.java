/*
 * Resumes a suspended handler call: invokeSuspend records the resumed value, sets the top bit of
 * label, and calls body.handle again with two zero longs and this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
   public final LongPairHandler body;
   public int label;
   public Object result;
   public long longResult;

   public SuspendContinuation4(LongPairHandler body, ContinuationBase completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= -2147483648;
      return this.body.handle(0L, 0L, this);
   }
}
