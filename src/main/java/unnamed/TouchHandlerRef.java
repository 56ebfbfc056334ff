package unnamed;

/** Holds the current touch predicate (pointerInteropFilter's onTouchEvent), read on each event. */
public final class TouchHandlerRef {
    private Object handler;

    public TouchHandlerRef(Object handler) {
        this.handler = handler;
    }

    public Object get() {
        return handler;
    }

    public void set(Object handler) {
        this.handler = handler;
    }
}
