package unnamed;

public final class CursorState {
    public final BackendDependencies buffer = new BackendDependencies((byte) 24);
    public final IndexedAction source;

    public FinderPatternFinder2 current;
    public int position;
    /**
     * Both start at -1, meaning no index or offset has been recorded yet.
     */
    public int lastIndex = -1;
    public int lastOffset = -1;

    public CursorState(IndexedAction source) {
        this.source = source;
    }
}
