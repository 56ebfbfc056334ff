package unnamed;

import androidx.compose.runtime.MutableState;

/** Callbacks that store what they are handed. Kind 22: the key field's composing text changed. */
public final class OverlayLambda implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public OverlayLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        state.setValue(input);
        return Unit.INSTANCE;
    }
}
