package unnamed;

/** The alignment spacedBy places its group with, under this name: ShapeSpec's alignment lambdas (kind 13 = Start). */
public final class ArrangementAlignment extends ShapeSpec {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
