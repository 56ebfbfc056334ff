/*
 * Three modes, None, Cursor and Selection, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum SelectionMode {
    None,
    Cursor,
    Selection
}
