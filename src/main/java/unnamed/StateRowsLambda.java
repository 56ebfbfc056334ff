package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A card section's rows builder (ControlsKt.CardSection's rows over CardRows) over one captured
 * state; kind says which section. Kinds are written by the sections that need them.
 */
public final class StateRowsLambda implements al1 {
    public final MutableState state;
    public final byte kind;

    public StateRowsLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rows) {
        if (this.kind == 22) {
            // The handoff editor's card (BotScreenLambda kind 2): the field over the draft it carries.
            HandoffPartsKt.handoffDraftRows((com.bralafen.android.design.CardRows) rows, this.state);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("StateRowsLambda kind " + this.kind);
    }
}
