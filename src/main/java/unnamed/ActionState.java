package unnamed;

/**
 * A back handler's registration state, as DispatcherRouter reads it: the navigation-event target
 * it attaches when a NavigationEventDispatcher is present, else the back-pressed toggle target.
 */
public abstract class ActionState {
    public Object valueTarget;
    public Object toggleTarget;
}
