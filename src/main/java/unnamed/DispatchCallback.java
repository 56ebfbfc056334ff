package unnamed;

/** The two callbacks DispatchRunnable runs, by its kind. */
public interface DispatchCallback {
    void onPrimary();

    void onSecondary();
}
