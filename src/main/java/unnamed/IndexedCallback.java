/*
 * Adds nothing to IndexedBase; it only forwards the given int to its constructor.
 */
package unnamed;

public final class IndexedCallback extends IndexedBase {
    public IndexedCallback(int i) {
        super(i);
    }
}
