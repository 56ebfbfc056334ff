package unnamed;

/** The alignment spacedBy places its group with, under this name: ShapeSpec's alignment lambdas (kind 13 = Start). */
public final class LayoutLambda extends ShapeSpec {
    public LayoutLambda(byte kind) {
        super(kind);
    }
}
