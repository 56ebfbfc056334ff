package unnamed;

/** Something that can be moved to a position (ActionDispatcher3 kind 9 moves it to the start). */
public interface PositionTarget {
}
