/*
 * Stack of pending requests, each holding a continuation. The whole stack is either resumed with
 * Unit or cancelled with one exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {

    public final NodeStack requests;

    /**
     * The byte chooses the backing array type: 1 gives RequestSlot, anything else RequestEntry.
     * Both start empty with room for 16.
     */
    public RequestQueue(byte unused) {
        switch (unused) {
            case 1:
                this.requests = new NodeStack(0, new RequestSlot[16]);
                break;
            default:
                this.requests = new NodeStack(0, new RequestEntry[16]);
                break;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        NodeStack requests = this.requests;
        int requestsCount = requests.size;
        // Snapshot the continuations first, since cancelling may change the stack
        DeferredResult[] deferredResults = new DeferredResult[requestsCount];
        for (int i = 0; i < requestsCount; i++) {
            deferredResults[i] = ((RequestEntry) requests.items[i]).continuation;
        }

        for (int i = 0; i < requestsCount; i++) {
            deferredResults[i].tryRecover(cancellationException);
        }

        // cancelAll never clears the stack itself. If entries remain after every tryRecover, a
        // warning is logged and they stay in place.
        if ((requests.size != 0)) {
            Logger2.warn("uncancelled requests present");
        }
    }

    public void resumeAll() {
        NodeStack stack = this.requests;
        // The loop visits indexes first through last inclusive and is skipped entirely when first
        // exceeds last.
        IndexRange range = MathUtils.toIndexRange(0, stack.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((RequestEntry) stack.items[first]).continuation.resumeWith(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }

        // The stack is cleared only after every continuation has been resumed, so resumed requests
        // do not stay queued.
        stack.clear();
    }
}
