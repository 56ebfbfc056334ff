/*
 * Growable char buffer whose first length slots hold data; snapshot copies just those slots.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilderBase {
    public char[] chars;
    public int length;

    @Override
    public Object snapshot() {
        char[] s = this.chars;
        return Arrays.copyOf(s, this.length);
    }

    @Override
    public void ensureCapacity(int i) {
        char[] c = this.chars;
        if (c.length < i) {
            // Grows to the larger of double the current size or i: with 4 slots, i=5 gives 8 and
            // i=20 gives 20.
            int newSize = c.length * 2;
            int size = (i < newSize) ? newSize : i;
            char[] c2 = Arrays.copyOf(c, size);
            this.chars = c2;
        }
    }

    @Override
    public int size() {
        return this.length;
    }
}
