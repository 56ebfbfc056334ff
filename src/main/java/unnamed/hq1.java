package unnamed;

/** The copied text field's selection handle state (foundation's HandleState). */
public enum hq1 {
    None,
    Selection,
    Cursor;
}
