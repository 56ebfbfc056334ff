/*
 * Runnable that captures one dispatch call on a DispatchOwner, so it can be posted and run later
 * with the request, time and listener fixed at construction.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final DispatchOwner owner;
    public final DispatchRequest request;
    public final long timeMillis;
    public final DispatchListener listener;

    public DispatchRunnable2(DispatchOwner dispatchOwner, DispatchRequest dispatchRequest, long timeMillis, DispatchListener dispatchListener, byte kind) {
        this.kind = kind;
        this.owner = dispatchOwner;
        this.request = dispatchRequest;
        this.timeMillis = timeMillis;
        this.listener = dispatchListener;
    }

    @Override
    public final void run() {
        // Kind 0 calls dispatchFromQueue and any other kind calls dispatchDeferred; both receive
        // the same three arguments.
        switch (this.kind) {
            case 0:
                this.owner.dispatchFromQueue(this.request, this.timeMillis, this.listener);
                return;
            default:
                this.owner.dispatchDeferred(this.request, this.timeMillis, this.listener);
                return;
        }
    }
}
