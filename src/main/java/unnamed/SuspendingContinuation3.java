/*
 * Continuation for a suspending BackTarget.resume call. The spill fields keep locals across
 * suspension, and invokeSuspend stores the result, sets the top bit of label and calls resume
 * again with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationBase {
    public SpillValue spilledValue;
    public Object[] spilledArray;
    public int spilledIndex;
    public int spilledCount;
    public Object result;
    public int label;
    public final BackTarget owner;

    public SuspendingContinuation3(BackTarget owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BackTarget owner = this.owner;
        return owner.resume(null, this);
    }
}
