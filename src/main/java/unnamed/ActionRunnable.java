/*
 * Runnable that cancels its Cancellable target when run, with a kind byte fixed at construction to
 * select the variant.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Cancellable target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.cancel();
                return;
            // Only kinds 1 and 2 accept a null target, and then do nothing. Kinds 0 and 3 and any
            // other value call cancel directly, so a null target throws NullPointerException
            // there.
            case 1:
                Cancellable cancellable = this.target;
                if (cancellable != null) {
                    cancellable.cancel();
                    return;
                }
                return;
            case 2:
                Cancellable cancellable2 = this.target;
                if (cancellable2 != null) {
                    cancellable2.cancel();
                    return;
                }
                return;
            case 3:
                this.target.cancel();
                return;
            default:
                this.target.cancel();
                return;
        }
    }

    public ActionRunnable(Cancellable target, byte b) {
        this.kind = b;
        this.target = target;
    }
}
