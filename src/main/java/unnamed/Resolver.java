/*
 * Single operation: produce an object from a ResolveContext.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveContext resolveContext);
}
