/*
 * Failure handler that ignores the cause and hands the stored continuation and Unit to the
 * resumer; isTerminal always returns false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeOnFailure extends FailureHandler {
    public final Continuation target;
    public final Resumer resumer;

    public ResumeOnFailure(Continuation continuation, Resumer resumer) {
        super();
        this.target = continuation;
        this.resumer = resumer;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void onFailure(Throwable cause) {
        resumer.resume(target, Unit.INSTANCE);
    }
}
