package unnamed;

/** Kinds 1 (top) and 2 (bottom): a scroll edge's layer takes the edge's animated alpha. */
public final class EdgeLayerLambda implements SingleArgFunction {
    public final androidx.compose.runtime.State alpha;
    public final byte kind;

    public EdgeLayerLambda(androidx.compose.runtime.State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((androidx.compose.ui.graphics.GraphicsLayerScope) layer).setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
