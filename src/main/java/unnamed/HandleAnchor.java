package unnamed;

/** Which text handle is meant (Compose's Handle): the cursor, or the selection's start or end. */
public enum HandleAnchor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
