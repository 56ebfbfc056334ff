/*
 * Declares a single accessor that returns a Target.
 */
package unnamed;

public interface TargetProvider {
    Target getTarget();
}
