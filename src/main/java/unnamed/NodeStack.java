package unnamed;

import java.util.Arrays;

/** A growable array of objects (Compose's MutableVector): content (also read as items) holds size entries. */
public class NodeStack {
    public Object[] content = new Object[16];
    public Object[] items = content;
    public int size;

    public final boolean add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
            items = content;
        }
        content[size++] = value;
        return true;
    }

    public final boolean remove(Object value) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], value)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public NodeStack() {
    }

    /** MutableVector(content, size), the size first as the callers pass it. */
    public NodeStack(int size, Object[] content) {
        this.size = size;
        this.content = content;
        this.items = content;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** A stack's pop: the last entry pushed, removed; null when the stack is absent or empty. */
    @SuppressWarnings("unchecked")
    public static <T> T pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }
}
