/*
 * Turns dispose, retry and close notifications into the same QueueSignal(3, null), posted on a
 * TaskQueue that this object creates and owns, so a consumer of that queue sees all three events
 * alike.
 */
package unnamed;

public final class QueuedCallback implements RetryListener {
   public volatile PendingTask pending;
   public volatile Long lastSeen;
   public TimerHandle handle;
   public final SingleArgFunction block;
   public final Integer attempts;
   public final Long timeoutMs;
   public final TaskQueue queue;

   public QueuedCallback(SingleArgFunction block, Integer attempts, Long timeoutMs) {
      this.block = block;
      this.attempts = attempts;
      this.timeoutMs = timeoutMs;
      this.queue = new TaskQueue();
   }

   @Override
   public final void onDispose() {
      // A new signal is built on each call, so repeated notifications each enqueue their own
      // entry.
      QueueSignal signal = new QueueSignal(3, null);
      queue.enqueue(signal);
   }

   @Override
   public final void onRetry() {
      QueueSignal signal = new QueueSignal(3, null);
      queue.enqueue(signal);
   }

   @Override
   public final void onClose() {
      QueueSignal signal = new QueueSignal(3, null);
      queue.enqueue(signal);
   }
}
