/*
 * Forwards requests and the state stream to a wrapped target whose type depends on kind: kind 0
 * expects a NamedRequestStore and any other kind a NamedRequestQueue. Both methods cast the target
 * the same way, so a target of the wrong type throws ClassCastException.
 */
package unnamed;

public final class Delegate implements StateSource, NamedRequester {
    public final byte kind;
    public final Object target;

    public Delegate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object request(String name, SingleArgFunction successCallback, ContinuationBase continuation) {
        switch (this.kind) {
            case 0:
                return ((NamedRequestStore) target).request(name, successCallback, continuation);
            default:
                return ((NamedRequestQueue) target).request(name, successCallback, continuation);
        }
    }

    @Override
    public final StateStream getStateFlow() {
        switch (this.kind) {
            case 0:
                return ((NamedRequestStore) target).state;
            default:
                return ((NamedRequestQueue) target).state;
        }
    }
}
