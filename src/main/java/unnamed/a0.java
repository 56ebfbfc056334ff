package unnamed;

/** A layout's placement block over one measured child (p43); kind says which. Unwritten kinds throw. */
public final class a0 implements SingleArgFunction {
    public final p43 placeable;
    public final byte kind;

    public a0(p43 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        throw new IllegalStateException("a0 kind " + this.kind);
    }
}
