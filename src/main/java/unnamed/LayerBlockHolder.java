package unnamed;

/** A graphics-layer node's layer block (SwitchLambda kind 25 places its child with it). */
public final class LayerBlockHolder {
    public final SingleArgFunction contentPadding;

    public LayerBlockHolder(SingleArgFunction layerBlock) {
        this.contentPadding = layerBlock;
    }
}
