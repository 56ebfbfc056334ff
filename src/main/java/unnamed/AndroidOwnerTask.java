/*
 * Runnable whose kind byte picks a job on the shared owner. Kind 0 drains the owner's out-of-frame
 * task queue inside a trace section. Kind 1 resends a stored hover-exit event. Any other kind
 * invalidates the tree from the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
    public final byte kind;
    public final AndroidOwner owner;

    public AndroidOwnerTask(AndroidOwner androidOwner, byte b) {
        this.kind = b;
        this.owner = androidOwner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaskQueue taskQueue = owner.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the back, so they run newest first. A task queued while
                    // draining also runs in this same pass. The finally ends the trace section
                    // even when a task throws.
                    while (!taskQueue.isEmpty()) {
                        ((ThunkAction) taskQueue.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The flag is cleared before the check. The stored event is resent only when its
                // masked action is 10 (ACTION_HOVER_EXIT); any other action goes to
                // throwIllegalState.
                owner.hoverExitReceived = false;
                MotionEvent motionEvent = owner.previousMotionEvent;
                // getClass() makes a null stored event fail here with a NullPointerException.
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    owner.sendMotionEvent(motionEvent);
                    return;
                } else {
                    ShapeSpec.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                AndroidOwner.invalidateTree(owner.getRoot());
                return;
            default:
                AndroidOwner.invalidateTree(owner.getRoot());
                return;
        }
    }
}
