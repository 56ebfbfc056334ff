package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text input's onValueChange: keeps the typed text (or the chosen option's value) in the state.
 * Every kind's state holds a String.
 */
public final class TextCallback implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public TextCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        state.setValue((String) input);
        return Unit.INSTANCE;
    }
}
