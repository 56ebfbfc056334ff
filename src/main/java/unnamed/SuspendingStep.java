/*
 * Continuation frame that calls StepOwner.execute again with itself whenever it is resumed.
 */
package unnamed;

public final class SuspendingStep extends ContinuationBase {
  public Object result;
  public int label;
  public final StepOwner owner;

  public SuspendingStep(StepOwner owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    this.owner.execute(null, this);
    // Always reports suspension to its caller, whatever execute returns.
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
