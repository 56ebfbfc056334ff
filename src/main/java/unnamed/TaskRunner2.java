/*
 * A Runnable that acts on a TaskController according to kind. Kind 0 starts it and kind 1 stops
 * it. Any other kind closes the session if one is present, notifies the listener only when nothing
 * is pending, then clears pending.
 */
package unnamed;

public final class TaskRunner2 implements Runnable {
    public final byte kind;
    public final TaskController owner;

    public TaskRunner2(TaskController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.start();
                break;
            case 1:
                this.owner.stop();
                break;
            default:
                TaskSession session = this.owner.session;
                if (session != null) {
                    session.close();
                }
                // pending is read before it is cleared, so onIdle fires only when pending was
                // already null.
                if (this.owner.pending == null) {
                    this.owner.listener.onIdle();
                }
                this.owner.pending = null;
                break;
        }
    }
}
