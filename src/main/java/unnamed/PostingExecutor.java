/*
 * Executor mode set by a byte: 0 posts runnables via a HostView's postOnAnimation; others wrap
 * each in a CleanupTask run on a State's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
  public final byte switching_field;
  public final Object target;

  public PostingExecutor(Object obj, byte b) {
    this.switching_field = b;
    this.target = obj;
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (this.switching_field) {
      case 0:
        ((HostView) this.target).postOnAnimation(runnable);
        return;
      default:
        // Here target must be a State, or the cast throws.
        State stateHolder = (State) this.target;
        stateHolder.executor.execute(new CleanupTask(stateHolder, runnable, (byte) 17));
        return;
    }
  }
}
