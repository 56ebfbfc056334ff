package unnamed;

/** An avatar shape choice's tap: hands its shape to onShape. */
public final class ShapeAction implements Callback3 {
    public final SingleArgFunction onShape;
    public final Object shape;
    public final byte kind;

    public ShapeAction(SingleArgFunction onShape, Object shape, byte kind) {
        this.onShape = onShape;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onShape.invoke(shape);
        return Unit.INSTANCE;
    }
}
