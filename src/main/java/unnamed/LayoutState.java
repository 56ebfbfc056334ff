package unnamed;

/** Whether a control is enabled. */
public interface LayoutState {
    boolean isEnabled();
}
