package unnamed;

/** The copied coroutines code's failed completion state (kotlinx.coroutines.CompletedExceptionally): the cause the job failed with. */
public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
