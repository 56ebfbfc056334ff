package unnamed;

/** A value to be completed later; get() blocks until complete() has run. */
public final class Deferred {
    private Object value;
    private boolean completed;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        this.completed = true;
        notifyAll();
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized Object get() throws InterruptedException {
        while (!completed) {
            wait();
        }
        return value;
    }
}
