package unnamed;

/**
 * A position to move to (ActionDispatcher3 kind 9): what the kind moves is not known from its
 * callers (nothing builds it), so this only keeps the position asked for.
 */
public class PositionTargetImpl implements PositionTarget {
    public int position;

    public void moveTo(int position) {
        this.position = position;
    }
}
