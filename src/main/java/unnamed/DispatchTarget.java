package unnamed;

/** Where dispatched work runs. */
public interface DispatchTarget {
}
