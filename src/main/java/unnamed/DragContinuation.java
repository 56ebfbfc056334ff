/*
 * Suspension state for StateHolder3.drag. invokeSuspend stores the resumed value, sets the top bit
 * of label and re-enters drag with this object, whose fields carry values across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragContinuation extends ContinuationImpl {
    public final StateHolder3 owner;

    public LongHolder first;
    public LongHolder second;
    public Object result;
    public int label;

    public DragContinuation(StateHolder3 selectionDragManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = selectionDragManager;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return this.owner.drag(null, this);
    }
}
