/*
 * Holds the state of a suspended loader.load call. invokeSuspend saves the resumed result and sets
 * the sign bit of label to mark the resumption. It then calls load again with null arguments and
 * this continuation, so load can continue from the saved fields.
 */
package unnamed;

import java.util.List;

public final class WorkspaceContinuation extends ContinuationBase {
    public int label;
    public final Loader loader;
    public String path;
    public Object result;
    public TaskScope request;
    public List items;

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, null, null, null, this);
    }

    public WorkspaceContinuation(Loader loader, ContinuationBase continuation2) {
        super(continuation2);
        this.loader = loader;
    }
}
