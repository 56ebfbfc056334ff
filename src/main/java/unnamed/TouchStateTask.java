package unnamed;

/**
 * ActionLambda3 as a posted task (Function0 under the name yk1): kind 5 hands the touch-exploration
 * state to the terminal renderer's screenReader.
 */
public final class TouchStateTask implements yk1 {
    private final ActionLambda3 body;

    public TouchStateTask(Object target, boolean flag, byte kind) {
        this.body = new ActionLambda3(target, flag, kind);
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}
