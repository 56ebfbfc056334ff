package unnamed;

/**
 * zxing's FinderPattern: a finder pattern's centre, its estimated module size, and how many scan
 * rows confirmed it.
 */
public final class FinderMark extends FloatPoint {
    public final float moduleSize;
    public final int count;

    public FinderMark(float x, float y, float moduleSize, int count) {
        super(x, y);
        this.moduleSize = moduleSize;
        this.count = count;
    }
}
