/*
 * Callback pair that a caller invokes for a primary or a secondary action.
 */
package unnamed;

public interface ActionCallbacks {
    void onPrimary();
    void onSecondary();
}
