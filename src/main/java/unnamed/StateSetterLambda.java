package unnamed;

import androidx.compose.runtime.MutableState;

/** Writes the value it is given into its state (kinds 23, 24, 25: the screen's modifiers and zoom; 24 also a credential field). */
public final class StateSetterLambda implements SingleArgFunction {
    public final MutableState target;
    public final byte kind;

    public StateSetterLambda(MutableState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.target.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
