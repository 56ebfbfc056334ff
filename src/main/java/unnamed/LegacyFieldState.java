package unnamed;

/**
 * A legacy text field's layout state (Compose's LegacyTextFieldState) as the copied magnifier code
 * reads it: the shown text's holder and the last layout.
 */
public final class LegacyFieldState {
    /** The text delegate: its value is the shown text (a Source). */
    public final TextHolder textHolder = new TextHolder();
    public re4 layoutResult;

    /** The last layout, or null before the first (read under this name by TaskRunner kind 5). */
    public re4 getCropRect() {
        return this.layoutResult;
    }

    /** Holds the text the field shows. */
    public static final class TextHolder {
        public Object value;
    }
}
