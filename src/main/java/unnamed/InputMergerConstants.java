/*
 * Holds the log tag for the input merger, built with the log registry's prefix.
 */
package unnamed;

public abstract class InputMergerConstants {
    public static final String TAG = LogRegistry.tagWithPrefix("InputMerger");
}
