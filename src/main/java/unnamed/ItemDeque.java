/*
 * Keeps items in a backing array that starts with 10 slots and doubles when full. Insertions and
 * removals shift the later elements with arraycopy, so adding at index 0 moves every element one
 * place.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.NoSuchElementException;

/** A list the visible items are gathered in at both ends (Kotlin's ArrayDeque): elements from head hold count items. */
public final class ItemDeque extends AbstractList {
    public Object[] elements = new Object[10];
    public int head;
    public int count;

    @Override
    public Object get(int index) {
        // Valid indices run from 0 to count-1. Any other index, including any index on an empty
        // list, throws IndexOutOfBoundsException.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + count);
        }
        return elements[head + index];
    }

    public int getSize() {
        return count;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void add(int index, Object element) {
        // index may equal count, which appends; addLast relies on this.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + count);
        }
        if (count == elements.length) {
            // A full array doubles, for example 10 slots become 20, before elements are shifted to
            // open the gap.
            elements = Arrays.copyOf(elements, elements.length * 2);
        }
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = element;
        count++;
    }

    public void addLast(Object element) {
        add(count, element);
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        // Later elements move down one place and the freed last slot is nulled. For example,
        // removing index 0 of [a, b, c] leaves [b, c, null] with count 2.
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        elements[--count] = null;
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    public Object first() {
        // An empty list makes first throw, while lastOrNull returns null instead.
        if (count == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[head];
    }

    public Object lastOrNull() {
        return count == 0 ? null : elements[head + count - 1];
    }
}
