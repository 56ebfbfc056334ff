/*
 * Continuation frame for x30.f. Each resume stores the value, sets the sign bit of label and
 * re-enters f with this frame.
 */
package unnamed;

public final class ContinuationState2 extends tn0 {
    public final x30 owner;
    public int label;
    public Object result;

    public ContinuationState2(x30 owner, tn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(this);
    }
}
