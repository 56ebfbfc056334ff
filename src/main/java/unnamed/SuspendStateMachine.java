package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public Object result;
    public int label;
    public StateOwner owner;
    public StateSource source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, flagging a resumption, and then re-enters SuspendRunner.run
        // with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, 0L, this);
    }

    public SuspendStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }
}
