package unnamed;

/** An owner of state, as a Store takes it and a suspended state machine holds it. */
public interface StateOwner {
}
