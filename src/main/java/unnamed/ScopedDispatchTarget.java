package unnamed;

/** A dispatch target that keeps the cache entries it dispatches with. */
public interface ScopedDispatchTarget extends DispatchTarget {
}
