package unnamed;

/** A one-argument function over a density and a state; kind says which. Unwritten kinds throw. */
public final class ds3 implements al1 {
    public final androidx.compose.ui.unit.Density density;
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public ds3(androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState state, byte kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        throw new IllegalStateException("ds3 kind " + this.kind);
    }
}
