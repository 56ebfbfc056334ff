/*
 * Keeps the smallest HeapNode at slot 0, records each node's slot in its index field and links the
 * node to this heap while it is queued. add appends and then sifts up. removeAt moves the target
 * to the last slot and repairs the heap around the entry that took its place, and extractLast
 * detaches the target.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;

import sun.misc.Unsafe;

// Binary min-heap of HeapNode entries; the size lives in a volatile field accessed through Unsafe.
public abstract class HeapQueue {

    /**
     * Resolved once during class initialization; if the lookup fails, that initialization fails.
     */
    public static final long SIZE_OFFSET;

    static {
        try {
            Field field = HeapQueue.class.getDeclaredField("_size$volatile");
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            SIZE_OFFSET = unsafe.objectFieldOffset(field);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private volatile int _size$volatile;

    public HeapNode[] elements;

    public final void add(HeapNode node) {
        // The cast requires this queue to be an EventHeap.
        node.setHeap((EventHeap) this);
        HeapNode[] elems = elements;
        if (elems == null) {
            elems = new HeapNode[4];
            elements = elems;
        } else if (size() >= elems.length) {
            elems = Arrays.copyOf(elems, size() * 2);
            elements = elems;
        }
        int idx = size();
        UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, idx + 1);
        elems[idx] = node;
        node.index = idx;
        siftUp(idx);
    }

    public final int size() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] elems = elements;

        // Size drops first, so size() names the last slot. The target swaps there unless it is
        // already last, and the entry moved in sifts up if it is smaller than its parent,
        // otherwise down.
        UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size() - 1);
        if (index < size()) {
            swap(index, size());
            int parent = (index - 1) / 2;
            if (index > 0) {
                HeapNode cur = elems[index];
                HeapNode par = elems[parent];
                if (cur.compareTo(par) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    return extractLast(elems);
                }
            }
            while (true) {
                int child = 2 * index + 1;
                if (child >= size()) break;
                elems = elements;

                int minIndex = child;
                int child2 = child + 1;
                if (child2 < size()) {
                    HeapNode right = elems[child2];
                    HeapNode left = elems[child];
                    // Ties pick the left child.
                    if (right.compareTo(left) >= 0) minIndex = child;
                    else minIndex = child2;
                }
                HeapNode minEl = elems[index];
                HeapNode candidate = elems[minIndex];
                // Stops once the moved entry is no larger than its smaller child.
                if (minEl.compareTo(candidate) <= 0) break;
                swap(index, minIndex);
                index = minIndex;
            }
        }
        return extractLast(elems);
    }

    private HeapNode extractLast(HeapNode[] elems) {
        // The removed node now sits one past the live entries; it is unlinked and its slot
        // cleared.
        HeapNode last = elems[size()];
        last.setHeap(null);
        last.index = -1;
        elems[size()] = null;
        return last;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] elems = elements;
            int parent = (index - 1) / 2;
            Comparable parentEl = elems[parent];
            HeapNode cur = elems[index];
            if (parentEl.compareTo(cur) <= 0) break;
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] elems = elements;
        HeapNode tmpJ = elems[j];
        HeapNode tmpI = elems[i];
        elems[i] = tmpJ;
        elems[j] = tmpI;
        // Both index fields follow the move, so each node keeps knowing its slot.
        tmpJ.index = i;
        tmpI.index = j;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
