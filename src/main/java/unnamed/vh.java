package unnamed;

/** Told the typeface once it is loaded (k); CleanupTask kind 9 posts the call. */
public interface vh {
    void k(android.graphics.Typeface typeface);
}
