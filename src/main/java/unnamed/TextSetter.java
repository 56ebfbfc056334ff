package unnamed;

import androidx.compose.runtime.MutableState;

/** A text input's onValueChange: the typed text goes into the captured state; [kind] selects the use. */
public final class TextSetter implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public TextSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (this.kind) {
            case 0:
                // The custom connector's command or URL.
                this.state.setValue(text);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("TextSetter kind " + this.kind);
        }
    }
}
