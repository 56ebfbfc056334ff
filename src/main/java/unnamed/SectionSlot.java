package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A card section's rows builder (ControlsKt.CardSection's SingleArgFunction over CardRows) over one
 * captured state; kind says which section (1: the skill form's instructions, ComposeContent kind 3).
 * Kinds are written by the sections that need them.
 */
public final class SectionSlot implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public SectionSlot(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rows) {
        if (this.kind == 1) {
            // The new skill form's Instructions card: one input (FieldContent kind 11).
            ((com.bralafen.android.design.CardRows) rows).row(new ComposableLambda(-1522164323, true, new FieldContent(this.state, (byte) 11)));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("SectionSlot kind " + this.kind);
    }
}
