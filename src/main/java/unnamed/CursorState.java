/*
 * Holds mutable cursor state tied to one IndexedAction source: a buffer, the current entry, a
 * position, and lastIndex and lastOffset, which both start at -1.
 */
package unnamed;

public final class CursorState {
    public final CursorBuffer buffer = new CursorBuffer((byte) 24);
    public final IndexedAction source;

    public CursorEntry current;
    public int position;
    public int lastIndex = -1;
    public int lastOffset = -1;

    public CursorState(IndexedAction source) {
        this.source = source;
    }
}
