/*
 * Continuation frame for Loader.load. On resumption it stores the result, sets the top bit of
 * labelBits and calls load again with itself, so load carries on from this frame.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {

    public final Loader owner;

    public Object first;

    public int labelBits;

    public Object result;
    public Stage stage;
    public String tag;

    public StateMachineContinuation(final Loader loader, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = loader;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.load(null, this);
    }
}
