/*
 * Reacts to an event in one of two ways, chosen by kind. Kind 0 holds a weak reference to a
 * Dispatcher and, if it is still reachable, queues a ShutdownTask on its executor. Any other kind
 * releases one reference on a RefCountedSource, closing it once a close was requested and the
 * count reaches zero, then forwards the event to the source's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CallbackHandler implements Listener {
    public final byte kind;
    public final Object target;

    public CallbackHandler(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onEvent(ClosableSourceWrapper closableSourceWrapper) {
        Object referent;
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // If the dispatcher has been collected, the event is dropped.
                Dispatcher dispatcher = (Dispatcher) ((WeakReference) ((WeakHolder) obj).reference).get();
                if (dispatcher != null) {
                    dispatcher.executor.execute(new ShutdownTask(dispatcher, (byte) 18));
                }
                break;
            default:
                RefCountedSource refCountedSource = (RefCountedSource) obj;
                // Drop one reference; close once a close was requested and none are left
                synchronized (refCountedSource.lock) {
                    int i = refCountedSource.refCount - 1;
                    refCountedSource.refCount = i;
                    if (refCountedSource.closeRequested && i == 0) {
                        refCountedSource.close();
                    }
                    // The listener is read under the lock but called after the lock is released,
                    // so its callback runs without holding the lock.
                    referent = refCountedSource.listener;
                }
                ChangeListener changeListener = (ChangeListener) referent;
                if (changeListener != null) {
                    changeListener.onEvent(closableSourceWrapper);
                }
                break;
        }
    }
}
