package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One-argument callbacks over two captured states (card section rows builders, a zone pick, a text
 * change); kind says which. Kinds are written by the callers that need them; unwritten kinds throw.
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
    public final Object invoke(Object value) {
        throw new IllegalStateException("SectionContent kind " + this.kind);
    }
}
