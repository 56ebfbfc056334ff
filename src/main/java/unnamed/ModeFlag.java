package unnamed;

/** Whether a camera session setting is enabled (ModeState.flagState's value). */
public interface ModeFlag {
    boolean isEnabled();
}
