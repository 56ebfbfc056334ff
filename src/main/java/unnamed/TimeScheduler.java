/*
 * Contract for running a task, or resuming a continuation, after a delay in milliseconds.
 */
package unnamed;

public interface TimeScheduler {
    Disposable scheduleAfter(long delayMillis, Runnable task, CoroutineContextLike context);
    void scheduleResume(long delayMillis, ResumeTarget continuation);
}
