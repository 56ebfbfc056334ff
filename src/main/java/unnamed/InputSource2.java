/*
 * Wraps an int input kind with value equality, and toString names 1 as Touch, 2 as Keyboard and
 * anything else as Error.
 */
package unnamed;

public final class InputSource2 {

    public static final int TOUCH = 1;
    public static final int KEYBOARD = 2;

    public final int value;

    public InputSource2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource2) {
            final int value = ((InputSource2) obj).value;
            return this.value == value;
        }
        return false;
    }

    /**
     * Hashes only the int, matching equals, so equal wrappers share a hash code.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        final int value = this.value;
        return value == TOUCH ? "Touch" : value == KEYBOARD ? "Keyboard" : "Error";
    }
}
