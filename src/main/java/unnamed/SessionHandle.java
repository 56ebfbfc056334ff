package unnamed;

/**
 * Adds no members of its own and only gives a Callbacks type this name.
 */
public interface SessionHandle extends Callbacks {
    /** Compose's BoxScope instance, which the screen canvas aligns its overlay through. */
    androidx.compose.foundation.layout.BoxScope INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /** The screen view's pause: lets go of a screen handle (ScreenHandle.release); other handles hold nothing to let go. */
    static void release(SessionHandle handle) {
        if (handle instanceof ScreenHandle) {
            ((ScreenHandle) handle).release();
        }
    }
}
