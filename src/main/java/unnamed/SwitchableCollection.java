/*
 * Presents one Collection over either an owned mutable hash set or a read-only hash set view,
 * chosen by the constructor and fixed in kind. Every method switches on kind and casts delegate to
 * the matching type, so reads go to whichever backing object is present. add, remove, clear,
 * removeAll and retainAll reach the set only for kind 0; on kind 1 they throw
 * UnsupportedOperationException. Iteration and array conversion go through helpers that receive
 * this collection itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class SwitchableCollection implements Collection, MatchSequence {
    // kind 0 wraps a mutable set, kind 1 a read-only view
    public final byte kind;
    /**
     * Holds a MutableHashSet when kind is 0 and a HashSetView when kind is 1. Both fields are
     * final, so the casts in every method stay valid for the object's lifetime.
     */
    public final Object delegate;

    /**
     * Starts empty, with a newly allocated set owned by this collection.
     */
    public SwitchableCollection() {
        kind = 0;
        int marker = HashSetSupport.defaultMarker;
        MutableHashSet set = new MutableHashSet(6);
        delegate = set;
    }

    /**
     * Stores the given view reference as is, without copying its elements.
     */
    public SwitchableCollection(HashSetView view) {
        kind = 1;
        delegate = view;
    }

    @Override
    public boolean add(Object element) {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).add(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((MutableHashSet) this.delegate).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).contains(element);
            default:
                return ((HashSetView) this.delegate).contains(element);
        }
    }

    /**
     * Stops at the first element not found, so containsAll([a, c]) on {a, b} returns false at c.
     * An empty argument yields true for both kinds. A null argument fails with
     * NullPointerException, through iterator() for kind 0 and through the explicit getClass()
     * check for kind 1.
     */
    @Override
    public boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Iterator it = elements.iterator();
                while (it.hasNext()) {
                    if (!((MutableHashSet) this.delegate).contains(it.next())) {
                        return false;
                    }
                }
                return true;
            default:
                elements.getClass();
                Iterable iterable = elements;
                if (elements.isEmpty()) {
                    return true;
                }
                Iterator viewIterator = iterable.iterator();
                while (viewIterator.hasNext()) {
                    if (!((HashSetView) this.delegate).contains(viewIterator.next())) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Reads the set's size field directly rather than calling a method.
                return ((MutableHashSet) this.delegate).size == 0;
            default:
                return ((HashSetView) this.delegate).isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Kind 0 adapts the set's own iterator. Kind 1 builds one through
                // SequenceIterators from a CollectionIterationLambda bound to this collection.
                return new IteratorAdapter(new HashSetIterator((MutableHashSet) this.delegate));
            default:
                return SequenceIterators.iterator(new CollectionIterationLambda(this, null, (byte) 3));
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).remove(element);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).removeAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean removeIf(Predicate filter) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).retainAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0:
                return ((MutableHashSet) this.delegate).size;
            default:
                return ((HashSetView) this.delegate).size;
        }
    }

    /**
     * Both kinds pass this collection, not the delegate, to CollectionArrays.
     */
    @Override
    public Object[] toArray() {
        switch (this.kind) {
            case 0:
                return CollectionArrays.toArray(this);
            default:
                return CollectionArrays.toArray(this);
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                return CollectionArrays.toArray(this, array);
            default:
                // The read-only kind rejects a null array with NullPointerException before
                // conversion.
                array.getClass();
                return CollectionArrays.toArray(this, array);
        }
    }
}
