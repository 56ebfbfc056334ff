/*
 * A task policy with a fixed delay that reports MATCHED only for inputs whose kind is 1.
 */
package unnamed;

public final class BoxCountTask implements TaskPolicy {
    public final long delay;

    public BoxCountTask(long delay) {
        this.delay = delay;
    }

    @Override
    public final TaskDecision decide(TaskInput input) {
        // Every other kind value gives UNMATCHED.
        return input.kind == 1 ? TaskDecision.MATCHED : TaskDecision.UNMATCHED;
    }

    @Override
    public final long getDelay() {
        return this.delay;
    }
}
