/*
 * Int wrapper that is equal by value and hashes as value*31, so 1 and 2 hash to 31 and 62.
 */
package unnamed;

public final class IntWrapper extends ItemUtils {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntWrapper) && ((IntWrapper) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
