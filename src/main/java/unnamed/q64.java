package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda of arity arguments, a real
 * continuation that the coroutines library starts through create.
 */
public abstract class q64 extends ContinuationLambda {

    public q64(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
