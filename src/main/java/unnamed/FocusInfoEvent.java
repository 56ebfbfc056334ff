package unnamed;

/** An info event about a focus change: whether the node is now focused. */
public class FocusInfoEvent extends InfoEvent {
    public final boolean focused;

    public FocusInfoEvent(boolean focused) {
        this.focused = focused;
    }
}
