package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Registers back callbacks with the navigation dispatcher when it is set, otherwise with the
 * back-pressed dispatcher; at least one of them must be non-null.
 */
public final class DispatcherRouter {
    public final NavigationDispatcher navigationDispatcher;
    public final CallbackController backPressedDispatcher;

    public DispatcherRouter(NavigationDispatcher navigationDispatcher, CallbackController backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // This is null only when both dispatchers are null.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            ShapeSpec.reportError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addCallback(ActionState actionState) {
        // The navigation dispatcher takes precedence, and the back-pressed path is used only when
        // it is null.
        NavigationDispatcher paramsSource = navigationDispatcher;
        if (paramsSource != null) {
            NavigationDispatcher.attach(paramsSource, (ValueTarget) actionState.valueTarget);
            return;
        }
        CallbackController callbackController = backPressedDispatcher;
        if (callbackController != null) {
            OnBackPressedCallback toggleTarget = (OnBackPressedCallback) actionState.toggleTarget;
            toggleTarget.getClass();
            // activity 1.10's dispatcher wraps the callback and keeps the registration itself.
            callbackController.controller.addCallback(toggleTarget);
            return;
        }
        ShapeSpec.reportUnreachable("Unreachable");
    }

    /**
     * Makes the same dispatcher choice as addCallback, so it undoes the registration made there.
     */
    public final void dispose(ActionState actionState) {
        try {
            NavigationDispatcher paramsSource = navigationDispatcher;
            if (paramsSource != null) {
                ((ValueTarget) actionState.valueTarget).detach();
                return;
            }
            CallbackController callbackController = backPressedDispatcher;
            if (callbackController != null) {
                OnBackPressedCallback toggleTarget = (OnBackPressedCallback) actionState.toggleTarget;
                // activity 1.10's callback closes what it holds and leaves its dispatcher.
                toggleTarget.remove();
                return;
            }
            ShapeSpec.reportUnreachable("Unreachable");
        } catch (Throwable e) {
            // Passes any throwable on unchanged.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
