package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A one-shot mark: set when a classification is ready to be shown, cleared (set to null) once read. */
public final class PendingFlag {
    private final AtomicReference<Object> value = new AtomicReference<>();

    public boolean get() {
        return this.value.get() != null;
    }

    public void set(Object mark) {
        this.value.set(mark);
    }
}
