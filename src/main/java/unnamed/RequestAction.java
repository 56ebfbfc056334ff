package unnamed;

/**
 * A connection request's action: called with the request id and what it asks to connect (an app or
 * a marketplace connector).
 */
public interface RequestAction extends ComposableFunction2 {
}
