/*
 * Holds a repeating task until a ConsentManager is supplied: schedule wraps the runnable in a
 * ScheduledRunnable tied to that manager and hands it to the wrapped executor with the stored
 * delay, interval and unit. Kind 0 schedules at a fixed rate with wrapper kind 0; any other kind
 * uses a fixed delay with wrapper kind 2.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements FutureScheduler {
    public final byte kind;
    public final ExecutorWrapper executorWrapper;
    public final Runnable runnable;
    public final long initialDelay;
    public final long interval;
    public final TimeUnit unit;

    public PeriodicTaskScheduler(ExecutorWrapper executorWrapper, Runnable runnable, long initialDelay, long interval, TimeUnit unit, byte kind) {
        this.kind = kind;
        this.executorWrapper = executorWrapper;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ConsentManager consentManager) {
        switch (this.kind) {
            case 0:
                // Fixed rate times the interval between starts, while fixed delay times it from
                // the end of one run to the start of the next.
                return this.executorWrapper.executor.scheduleAtFixedRate(new ScheduledRunnable(this.executorWrapper, this.runnable, consentManager, (byte) 0), this.initialDelay, this.interval, this.unit);
            default:
                return this.executorWrapper.executor.scheduleWithFixedDelay(new ScheduledRunnable(this.executorWrapper, this.runnable, consentManager, (byte) 2), this.initialDelay, this.interval, this.unit);
        }
    }
}
