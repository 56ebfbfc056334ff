package unnamed;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl: the state of a suspend function between its
 * suspension points. It is a real continuation, and answers to every spelling of Continuation.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation2, rn0 {

    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
