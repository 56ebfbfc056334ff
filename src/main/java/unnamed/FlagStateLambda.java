package unnamed;

import androidx.compose.runtime.MutableState;

/** The image URL field's onValueChange (merged lambda, kind 0): the typed URL is stored while the field is enabled. */
public final class FlagStateLambda implements al1 {
    public final boolean enabled;
    public final MutableState state;
    public final byte kind;

    public FlagStateLambda(boolean enabled, MutableState state, byte kind) {
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.enabled) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
