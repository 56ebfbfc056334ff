package unnamed;

/** The offset a drag has already dispatched as scroll (SettingsLanguageLambda kind 12). */
public final class DragAccumulator {
    public float offset;
}
