package unnamed;

/** A rectangle in layout coordinates. */
public interface LayoutRect {
    /** This rect moved by a packed offset. */
    LayoutRect translate(long offset);
}
