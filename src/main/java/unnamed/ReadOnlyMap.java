/*
 * Map view over a SlotMap that forwards every read to the delegate and throws
 * UnsupportedOperationException from each mutating method it declares. entrySet, keySet and values
 * each build their view on first call and cache it in a field, so later calls return the same
 * object; these caches are filled without locking. Equality and hashing defer to the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, MatchSequence {
    /**
     * All reads go straight to this object, so changes made to it elsewhere show through this
     * view.
     */
    public final SlotMap delegate;
    /**
     * Null until the matching view method is first called, then reused.
     */
    public ReadOnlySetView entrySetCache;
    public ReadOnlySetView keySetCache;
    public SwitchableCollection valuesCache;

    public ReadOnlyMap(SlotMap divisionMap) {
        this.delegate = divisionMap;
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    public final boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    public final Set entrySet() {
        ReadOnlySetView view = this.entrySetCache;
        if (view != null) {
            return view;
        }
        // Byte tag 0 builds the entry view and 1 the key view below; one ReadOnlySetView class
        // serves both.
        ReadOnlySetView newView = new ReadOnlySetView(this.delegate, (byte) 0);
        this.entrySetCache = newView;
        return newView;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another ReadOnlyMap passes this class check, so a plain Map with the same
            // entries compares unequal; two wrappers are equal when their delegates are.
            if (obj != null && ReadOnlyMap.class == obj.getClass()) {
                return this.delegate.equals(((ReadOnlyMap) obj).delegate);
            }
            return false;
        }
        return true;
    }

    public final Object get(Object obj) {
        return this.delegate.get(obj);
    }

    public final int hashCode() {
        // Uses the delegate's hash so that wrappers equal under equals hash alike.
        return this.delegate.hashCode();
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final Set keySet() {
        ReadOnlySetView view = this.keySetCache;
        if (view != null) {
            return view;
        }
        ReadOnlySetView newView = new ReadOnlySetView(this.delegate, (byte) 1);
        this.keySetCache = newView;
        return newView;
    }

    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        // Reads the delegate's size field directly rather than calling a method.
        return this.delegate.size;
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public final Collection values() {
        SwitchableCollection collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        // Values come back as a SwitchableCollection over the delegate, cached like the set views.
        SwitchableCollection newCollection = new SwitchableCollection(this.delegate);
        this.valuesCache = newCollection;
        return newCollection;
    }
}
