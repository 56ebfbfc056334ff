package unnamed;

/** A shared resource counted by its holders: retained by each, released by each, let go of when the last one releases. */
public class ReleasableHandle {
    private int holders;

    public final synchronized void retain() {
        holders++;
    }

    public final void release() {
        boolean last;
        synchronized (this) {
            last = holders > 0 && --holders == 0;
        }
        if (last) {
            onReleased();
        }
    }

    /** Runs when the last holder has released. */
    protected void onReleased() {
    }
}
