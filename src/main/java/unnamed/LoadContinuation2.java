/*
 * Holds continuation state for Loader.load. On resumption it stores the result, sets the sign bit
 * of label, and calls load(null, this) again with itself.
 */
package unnamed;

public final class LoadContinuation2 extends ContinuationBase {
    public LoadTarget target;
    public String name;
    public Object result;
    public int label;
    public final Loader loader;

    public LoadContinuation2(Loader loader, ContinuationBase continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
