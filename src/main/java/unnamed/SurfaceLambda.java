package unnamed;

/** Small lambdas over one captured value, chosen by kind; kind 25 closes a text context menu's session (its popup's dismiss). */
public final class SurfaceLambda implements ThunkAction {
    public final Object captured;
    public final byte kind;

    public SurfaceLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 25:
                ((SurfaceSpec) this.captured).close();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SurfaceLambda kind " + this.kind + " is not written");
        }
    }
}
