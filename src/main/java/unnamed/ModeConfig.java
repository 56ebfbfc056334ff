package unnamed;

/** A camera session's custom operating mode (ModeState.configState's value): 0 normal, 1 high speed, else custom. */
public final class ModeConfig {
    public int operatingMode;
}
