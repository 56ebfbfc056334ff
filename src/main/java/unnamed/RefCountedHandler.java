/*
 * Reference-counted link in a chain of handlers: each call acts on the owner's source's own owner,
 * then forwards to the parent's helper found through ModifierOps.parentOf, so acquire, release and
 * transform walk up the chain. depth counts acquires at this level, and only the 0-to-1 and 1-to-0
 * transitions reach the underlying acquire and release.
 */
package unnamed;

public final class RefCountedHandler implements ChainedHandler
{
    public final CameraSessionHolder owner;

    public int depth;

    public RefCountedHandler(final CameraSessionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        final ViewModelHost host = this.owner.source;
        final int previous = this.depth;
        final int decremented = previous - 1;
        int clamped;
        // depth never goes below 0. Example: depth 1 drops to 0 and triggers the underlying
        // release; an extra release at depth 0 stays at 0, and because previous was 0 nothing is
        // released.
        if (decremented < 0) {
            clamped = 0;
        } else {
            clamped = decremented;
        }
        this.depth = clamped;
        if (clamped == 0 && previous > 0) {
            host.owner.release();
        }
        // The parent is called even when this level's count did not cross zero, so every release
        // propagates up the chain.
        final CameraSessionHolder parent = ModifierOps.parentOf(host);
        RefCountedHandler helper;
        if (parent != null) {
            helper = parent.helper;
        } else {
            helper = null;
        }
        if (helper != null) {
            helper.release();
        }
    }

    @Override
    public final Payload transform(final Payload payload) {
        final ViewModelHost host = this.owner.source;
        final Payload result = host.owner.transform(payload);
        // A null result stops the chain, and parents never see it.
        if (result == null) {
            return null;
        }
        final CameraSessionHolder parent = ModifierOps.parentOf(host);
        RefCountedHandler helper;
        if (parent != null) {
            helper = parent.helper;
        } else {
            helper = null;
        }
        if (helper == null) {
            return result;
        }
        return helper.transform(result);
    }

    @Override
    public final void acquire() {
        final ViewModelHost host = this.owner.source;
        if (++this.depth == 1) {
            host.owner.acquire();
        }
        final CameraSessionHolder parent = ModifierOps.parentOf(host);
        RefCountedHandler helper;
        if (parent != null) {
            helper = parent.helper;
        } else {
            helper = null;
        }
        if (helper != null) {
            helper.acquire();
        }
    }

    @Override
    public final void flush() {
        // Unlike acquire and release, flush and cancel act only on this level and never reach the
        // parent; flush resets depth after the underlying flush, while cancel resets it before.
        this.owner.source.owner.flush();
        this.depth = 0;
    }

    @Override
    public final void cancel() {
        this.depth = 0;
        this.owner.source.owner.cancel();
    }
}
