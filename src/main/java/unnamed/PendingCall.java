package unnamed;

/** A call waiting for its result, and the handler the result goes to. */
public final class PendingCall {
    public final Object handler;

    public PendingCall(Object handler) {
        this.handler = handler;
    }
}
