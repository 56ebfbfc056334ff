package unnamed;

public final class DualBooleanState implements StateHolder {
    public final MutableState flagState;
    public final MutableState valueState;

    /**
     * flagState always starts false, whatever initialValue is.
     */
    public DualBooleanState(boolean initialValue) {
        this.valueState = ComposeHelpers.createMutableState(Boolean.valueOf(initialValue));
        this.flagState = ComposeHelpers.createMutableState(Boolean.FALSE);
    }

    @Override
    public final Object resolve(Callbacks callbacks, Object obj) {
        return this;
    }
}
