/*
 * Holds two observable Compose booleans: a value state seeded from the constructor argument and a
 * flag state that starts false. resolve ignores both arguments and returns this instance.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DualBooleanState implements State {
    public final MutableState flagState;
    public final MutableState valueState;

    public DualBooleanState(boolean initialValue) {
        this.valueState = ComposeHelpers.createMutableState(Boolean.valueOf(initialValue));
        this.flagState = ComposeHelpers.createMutableState(Boolean.FALSE);
    }

    @Override
    public final Object resolve(Callbacks callbacks, Object obj) {
        return this;
    }
}
