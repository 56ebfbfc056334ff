/*
 * On failure, reads the continuation's current state and boxes it through EffectRunner unless it
 * is already a FailedState. It then resumes the continuation with it. Cancellation is never
 * reported as possible.
 */
package unnamed;

public final class CancellableTask extends FailureHandler {
  public final q32 continuation;
  public final Resumer resumer;

  public CancellableTask(q32 continuation, Resumer res) {
    super();
    this.continuation = continuation;
    this.resumer = res;
  }

  @Override
  public final boolean isCancellable() {
    return false;
  }

  @Override
  public final void onFailure(Throwable error) {
    Object state = continuation.state();
    if (!(state instanceof FailedState)) {
      state = EffectRunner.box(state);
    }
    resumer.resume(continuation, state);
  }
}
