package unnamed;

/** Whether a camera graph session is closed; set once. */
public final class CloseFlag extends java.util.concurrent.atomic.AtomicBoolean {
    public boolean isSet() {
        return get();
    }
}
