/*
 * Wraps one packed int with value equality, a matching hash, and a toString of the form
 * "PointerKeyboardModifiers(packedValue=N)".
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        // Null or any other type gives false, since instanceof fails for them.
        if (!(other instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return this.packedValue == ((PointerKeyboardModifiers) other).packedValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        return FormatKt.wrap(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
