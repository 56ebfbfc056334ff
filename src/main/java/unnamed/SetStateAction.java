/*
 * Action that, when invoked, writes the captured AppState into the captured MutableState. Both
 * mode branches do the same, so mode does not change the outcome.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppState;

public final class SetStateAction implements yk1 {
    public final byte mode;
    public final AppState appState;
    public final MutableState mutableState;

    public SetStateAction(AppState value, MutableState target, byte mode) {
        this.mode = mode;
        this.appState = value;
        this.mutableState = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The same AppState object is written on every call.
                this.mutableState.setValue(this.appState);
                return zl4.a;
            default:
                this.mutableState.setValue(this.appState);
                return zl4.a;
        }
    }
}
