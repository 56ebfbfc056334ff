package unnamed;

/** The copied selection code's layout coordinates (LayoutCoordinates): r the position of a point of another layout in this one, F the size (IntSize packed). */
public interface n72 {
    long r(n72 source, long relativeToSource);

    long F();
}
