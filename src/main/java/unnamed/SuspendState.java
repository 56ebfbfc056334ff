/*
 * Continuation frame for qs0.j. invokeSuspend stores the resumed result, sets the top bit of
 * stateBits and calls qs0.j again with this frame.
 */
package unnamed;

public final class SuspendState extends tn0 {
    public jf3 flow;
    public Object result;
    public int stateBits;

    public SuspendState(rn0 rn0Var) {
        super(rn0Var);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return qs0.j(null, null, this);
    }
}
