/*
 * Adapts a state callback to the action callback interface by passing each primary and secondary
 * call straight to a non-null delegate.
 */
package unnamed;

public final class ForwardingHandle implements ActionCallbacks {
    public final StateCallbackType delegate;

    public ForwardingHandle(StateCallbackType stateCallbackType) {
        stateCallbackType.getClass();
        this.delegate = stateCallbackType;
    }

    @Override
    public final void onSecondary() {
        this.delegate.onSecondary();
    }

    @Override
    public final void onPrimary() {
        this.delegate.onPrimary();
    }
}
