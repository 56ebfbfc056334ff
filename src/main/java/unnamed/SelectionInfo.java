package unnamed;

/** A selection across selectable texts (Compose's Selection): where it starts and ends. */
public final class SelectionInfo {
    public final Point start;
    public final Point end;

    public SelectionInfo(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    /** One end of a selection: the selectable it lies in and the character offset there. */
    public static final class Point {
        public final long selectableId;
        public final int offset;

        public Point(long selectableId, int offset) {
            this.selectableId = selectableId;
            this.offset = offset;
        }
    }
}
