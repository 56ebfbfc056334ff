package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.CloudComputer;

/**
 * Choosing one of the account's computers: keeps its id in the state, which the reach effect then
 * waits on until the computer answers.
 */
public final class ComputerSelectionHandler implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public ComputerSelectionHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        state.setValue(((CloudComputer) input).getComputerId());
        return Unit.INSTANCE;
    }
}
