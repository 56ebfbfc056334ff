/*
 * A refresh step with two modes. Kind 0 only posts a kind-1 copy onto the monitor's executor. Kind
 * 1 (any value other than 0) triggers the refresh hook and schedules the next step with one
 * attempt fewer. It does so only while the monitor is running and its current keys still equal
 * this task's list, so a stale task does nothing and ends its chain.
 */
package unnamed;

import java.util.List;

public final class RefreshTask implements Runnable {
    public final byte kind;
    public final PresenceMonitor owner;
    public final List list;
    public final int attempts;

    public RefreshTask(PresenceMonitor owner, List list, int attempts, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.attempts = attempts;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PresenceMonitor monitor = this.owner;
                List list = this.list;
                int i = this.attempts;
                // Re-posts itself onto the monitor's executor.
                monitor.executor.execute(new RefreshTask(monitor, list, i, (byte) 1));
                break;
            default:
                PresenceMonitor monitor2 = this.owner;
                List targetKeys = this.list;
                int i2 = this.attempts;
                // Keys are compared with equals, so a new list with the same keys in the same
                // order still counts as current.
                if (monitor2.running.get() && monitor2.currentKeys.equals(targetKeys)) {
                    CameraLog.debug("CameraPresencePrvdr", "Triggering refresh. Attempts left: " + i2);
                    RefreshHook hook = monitor2.refreshHook;
                    if (hook != null) {
                        hook.trigger();
                    }
                    // For 3 attempts left, the next step is scheduled with 2.
                    monitor2.scheduleRefresh(i2 - 1, targetKeys);
                }
                break;
        }
    }
}
