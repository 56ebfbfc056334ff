/*
 * Immutable holder for a LayoutRect, whose equality and hash defer to the wrapped rect.
 */
package unnamed;

public final class ValueWrapper extends MathUtils {

    public final LayoutRect value;

    public ValueWrapper(LayoutRect value) {
        this.value = value;
    }

    @Override
    public final LayoutRect getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ValueWrapper) {
            final LayoutRect value = ((ValueWrapper) other).value;
            // Throws NullPointerException if this wrapper holds null, since equals is called on it
            // directly.
            return this.value.equals(value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
