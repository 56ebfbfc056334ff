/*
 * Wraps one int with value equality. Two IntValue objects are equal exactly when their ints match,
 * and the hash code is the int itself.
 */
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (other instanceof IntValue) {
            int i = this.value;
            int otherValue = ((IntValue) other).value;
            z = i == otherValue;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
