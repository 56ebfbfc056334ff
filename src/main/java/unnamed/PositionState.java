package unnamed;

/** A reader's position in the slot table. */
public interface PositionState {
}
