/*
 * Forwards a pair of values to a surface-binding sink, but only while this dispatcher is the one
 * held in the shared reference. A replaced dispatcher stays silent. update casts untyped arguments
 * and delegates to emitIfCurrent.
 */
package unnamed;

public final class ChangeDispatcher {
    public final RefHolder currentRef;
    public final CameraSurfaceCallbacks sink;

    public ChangeDispatcher(RefHolder refHolder, CameraSurfaceCallbacks callbacks) {
        this.currentRef = refHolder;
        this.sink = callbacks;
    }

    public final void emitIfCurrent(AnnotatedString2 value, AnnotatedString2 other) {
        // The holder's current value is compared with this instance; when another dispatcher has
        // been stored there, the call returns without touching the sink.
        if (!Objects2.areEqual((ChangeDispatcher) currentRef.current.get(), this)) {
            return;
        } else {
            sink.bindSurfaces(value, other);
        }
    }

    /** emitIfCurrent under the name the merged lambdas call. */
    public final void update(Object value, Object other) {
        emitIfCurrent((AnnotatedString2) value, (AnnotatedString2) other);
    }
}
