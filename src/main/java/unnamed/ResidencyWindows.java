package unnamed;

/**
 * History windows as IndexedAction's default kind reads them through ResidencyKt.newestWindow: the
 * newest window at an index, within an age in milliseconds.
 */
public interface ResidencyWindows {
    Object newest(int index, long maxAgeMillis);
}
