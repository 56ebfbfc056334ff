/*
 * Callback contract extending SuspendCallback that takes an owner, an action and a continuation
 * and returns an Object.
 */
package unnamed;

public interface SuspendingCallback extends SuspendCallback {
    Object invokeWithContext(Owner observer, ActionDispatcher2 action, ContinuationBase consumer);
}
