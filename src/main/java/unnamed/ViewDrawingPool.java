/*
 * Keeps a host view, a lock and a component-callbacks object. If the view is already attached, the
 * callbacks are registered with the application context at once. An AttachStateListener built
 * around this pool is also added to the view. Both semantics methods run under the same lock.
 */
package unnamed;

import android.content.Context;

final public class ViewDrawingPool implements SemanticsHolder {
    public final ComposeHostView view;
    public final Object lock;
    public final AppComponentCallbacks callbacks;
    public boolean registered;

    public ViewDrawingPool(ComposeHostView view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new AppComponentCallbacks();
        if (view.isAttachedToWindow()) {
            Context ctx = view.getContext();
            // registered stops the same callbacks from being added twice.
            if (!this.registered) {
                ctx.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public void setSemanticsNode(SemanticsValue semanticsNode) {
        synchronized (this.lock) {
            // Checking and setting released under the lock means release() runs at most once per
            // node, even when two threads pass the same node.
            if (!semanticsNode.released) {
                semanticsNode.released = true;
                semanticsNode.release();
            }
        }
    }

    @Override
    public SemanticsValue getSemanticsNode() {
        synchronized (this.lock) {
            ComposeHostView view = this.view;
            view.getUniqueDrawingId();
            OwnerData ownerData = new OwnerData();
            SemanticsValue node = new SemanticsValue(ownerData);
            return node;
        }
    }
}
