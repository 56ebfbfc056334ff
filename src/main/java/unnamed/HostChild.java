package unnamed;

/** A remembered value's holder that its host forgets when its group is removed (SwitchedLambda kind 12). */
public interface HostChild {
}
