package unnamed;

/** The copied text field selection state (TextFieldSelectionState); x sets which handles show. */
public interface sd4 {
    void x(mf4 state);
}
