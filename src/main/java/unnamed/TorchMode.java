/*
 * Wraps an int id as a value: equality and hash use only value, so new TorchMode(2) equals any
 * other TorchMode(2), and toString gives "TorchMode(value=2)".
 */
package unnamed;

public final class TorchMode {

    public final int value;

    public TorchMode(int id) {
        this.value = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TorchMode) {
            TorchMode other = (TorchMode) o;
            return this.value == other.value;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "TorchMode(value=" + value + ")";
    }
}
