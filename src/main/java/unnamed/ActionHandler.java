/*
 * Callback contract that takes an action context and an untyped value to act on.
 */
package unnamed;

public interface ActionHandler {
    void handle(ActionContext actionContext, Object value);
}
