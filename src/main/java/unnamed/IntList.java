/*
 * Stores ints in an array that doubles when full. size counts the valid entries, and get checks
 * indices against size rather than against capacity.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints (androidx.collection's MutableIntList): content holds size values. */
public class IntList {
    public int[] content;
    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int capacity) {
        this.content = new int[capacity];
    }

    public final void add(int value) {
        if (size == content.length) {
            // The new capacity is at least 4, so a list created with capacity 0 can still grow: 0
            // becomes 4, then 8, then 16.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = value;
    }

    public final int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
