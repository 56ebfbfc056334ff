package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A card section's rows builder (ControlsKt.CardSection's SingleArgFunction over CardRows) over two
 * captured states; kind says which section. Kinds are written by the sections that need them.
 */
public final class SectionContent implements SingleArgFunction {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public SectionContent(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rows) {
        throw new IllegalStateException("SectionContent kind " + this.kind);
    }
}
