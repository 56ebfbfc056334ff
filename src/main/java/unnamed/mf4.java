package unnamed;

/** The copied text field's toolbar state (what the floating toolbar shows). */
public enum mf4 {
    None,
    Cursor,
    Selection;
}
