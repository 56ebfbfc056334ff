package unnamed;

/** zxing's AlignmentPattern: an alignment pattern's centre and the module size estimated there. */
public final class AlignmentMark extends FloatPoint {
    public final float estimatedModuleSize;

    public AlignmentMark(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
