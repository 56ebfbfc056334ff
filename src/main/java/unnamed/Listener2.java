/*
 * Single-method callback interface receiving an Event on each change.
 */
package unnamed;

public interface Listener2 {
    void onChange(Event event);
}
