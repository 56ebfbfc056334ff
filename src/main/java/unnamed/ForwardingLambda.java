package unnamed;

/** R8 merged zero-argument lambdas that run one captured action (kind selects the call site). */
public final class ForwardingLambda implements yk1 {
    public final ThunkAction action;
    public final byte kind;

    public ForwardingLambda(ThunkAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
