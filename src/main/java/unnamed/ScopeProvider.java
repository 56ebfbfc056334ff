/*
 * Implemented by types that expose a MutableLocalMap through getScope.
 */
package unnamed;

public interface ScopeProvider {
    MutableLocalMap getScope();
}
