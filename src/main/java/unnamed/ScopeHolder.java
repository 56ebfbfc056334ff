/*
 * An interface extending ScopeBase that declares no members of its own.
 */
package unnamed;

public interface ScopeHolder extends ScopeBase {
}
