/*
 * Resumption state for GestureOwner.process. On resume it records the result, sets the sign bit of
 * label and calls process again with null arguments. The spilled fields keep process's locals
 * across suspension.
 */
package unnamed;

import java.io.Serializable;

public final class GestureContinuation extends ContinuationBase {
    public final GestureOwner owner;
    public int label;
    public Object result;
    public Object spilledObject;
    public Serializable spilledSerializable;
    public boolean spilledFlag;

    public GestureContinuation(GestureOwner gestureOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = gestureOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
