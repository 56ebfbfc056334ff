package unnamed;

/** The copied coroutines code's job completion handler (kotlinx.coroutines.JobNode), under the spellings R8 left in its subclasses: onCancelling (isCancellable, isTerminal, handlesErrors, isCancelHandler) says whether it runs as soon as the job starts cancelling; invoke (onFailure, handle) runs it with the cause. Each subclass overrides one spelling of each. */
public abstract class FailureHandler implements kotlin.jvm.functions.Function1 {
    public boolean isCancellable() {
        return false;
    }

    public boolean isTerminal() {
        return false;
    }

    public boolean handlesErrors() {
        return false;
    }

    public boolean isCancelHandler() {
        return false;
    }

    public final boolean onCancelling() {
        return isCancellable() || isTerminal() || handlesErrors() || isCancelHandler();
    }

    public void onFailure(Throwable cause) {
    }

    public void handle(Throwable cause) {
    }

    @Override
    public final Object invoke(Object cause) {
        onFailure((Throwable) cause);
        handle((Throwable) cause);
        return kotlin.Unit.INSTANCE;
    }
}
