/*
 * Holder for a single LayoutValue, set once at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final LayoutValue value;

    public ValueHolder3(LayoutValue value) {
        this.value = value;
    }
}
