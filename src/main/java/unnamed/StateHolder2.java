/*
 * Pairs a given StateBacking with a new StateTracker created with byte 3.
 */
package unnamed;

public final class StateHolder2 {

    public final StateBacking backing;
    public final StateTracker tracker;

    public StateHolder2(StateBacking state) {
        this.backing = state;
        this.tracker = new StateTracker((byte) 3);
    }
}
