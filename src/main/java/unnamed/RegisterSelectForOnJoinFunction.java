/*
 * Shared function-reference object used to register a select clause that waits for a job. invoke
 * reads the job's state in a loop. A state that is not Activatable completes the select at once
 * with Unit. Otherwise it starts the job and, once that succeeds, installs a ResumeOnFailure
 * completion handler whose disposable is kept on the Resumer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RegisterSelectForOnJoinFunction extends FunctionReference implements CardSectionSource {
    public static final RegisterSelectForOnJoinFunction INSTANCE = new RegisterSelectForOnJoinFunction(3, Continuation.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver, Object selectInstance, Object param) {
        Continuation job = (Continuation) receiver;
        Resumer resumer = (Resumer) selectInstance;
        int i = Continuation.stateMode;
        // A negative startInternal result re-reads the state and tries again, so the loop ends
        // only by one of the two returns.
        while (true) {
            Object state = job.currentState();
            if (!(state instanceof Activatable)) {
                resumer.result = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            if (job.startInternal(state) >= 0) {
                // The handle from invokeOnCompletion is stored so the registration can be disposed
                // later through the resumer.
                resumer.disposable = Arrangement.invokeOnCompletion(job, true, new ResumeOnFailure(job, resumer));
                return Unit.INSTANCE;
            }
        }
    }

    public RegisterSelectForOnJoinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
