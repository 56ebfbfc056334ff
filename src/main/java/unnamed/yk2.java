package unnamed;

/** The copied layout code's measure scope (MeasureScope): c0 a dp length in pixels, u0 the layout result of a size, alignment lines and placement block. */
public interface yk2 {
    int c0(float dp);

    Object u0(int width, int height, java.util.Map alignmentLines, Object placement);
}
