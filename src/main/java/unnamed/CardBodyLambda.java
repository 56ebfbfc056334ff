package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A card section's body (ControlsKt.CardSection's rows) over an install option, a connector and
 * a state; kind says which section. Kinds are written by the sections that need them.
 */
public final class CardBodyLambda implements SingleArgFunction {
    public final Object option;
    public final Object connector;
    public final MutableState state;
    public final byte kind;

    public CardBodyLambda(Object option, Object connector, MutableState state, byte kind) {
        this.option = option;
        this.connector = connector;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rows) {
        if (this.kind == 16) {
            // The install sheet's Setup card: the option's rows are DispatchLambda kind 16's.
            return new DispatchLambda(this.option, this.connector, this.state, (byte) 16).invoke(rows);
        }
        throw new IllegalStateException("CardBodyLambda kind " + this.kind);
    }
}
