package unnamed;

/** The copied legacy text field state (LegacyTextFieldState): e shows or hides the selection handles, u the cursor handle, r sets the handle state. */
public interface ad4 {
    void e(boolean show);

    void u(boolean show);

    void r(hq1 state);
}
