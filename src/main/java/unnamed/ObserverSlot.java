package unnamed;

/** A back handler registered with a DispatcherRouter; it handles back only while enabled. */
public class ObserverSlot extends ActionState {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
