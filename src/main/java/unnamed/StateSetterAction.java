/*
 * A no-argument action whose invoke() applies one fixed update to a Compose MutableState, chosen
 * by the kind byte given at construction. Depending on kind, it stores false, true or null, flips
 * a Boolean, or swaps a TouchMode between Trackpad and Direct. Other kinds call a method on a held
 * TerminalRenderer or run a held ThunkAction. Each kind must be paired with a state holding the
 * matching value type, because branches that read the value cast it. invoke() always returns
 * Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.TerminalRenderer;
import com.bralafen.android.core.TouchMode;

public final class StateSetterAction implements yk1 {
    /**
     * Branch selector for invoke(): values 0 to 27 have their own cases, and any other value runs
     * the stored ThunkAction.
     */
    public final byte kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        MutableState mutableState2 = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                mutableState2.setValue(false);
                break;
            case 1:
                mutableState2.setValue(null);
                break;
            case 2:
                mutableState2.setValue(true);
                break;
            case 3:
                // Kinds 3, 5 and 12 flip a Boolean; the state must hold a non-null Boolean, or
                // unboxing throws.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                break;
            case 4:
                mutableState2.setValue(true);
                break;
            case 5:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                break;
            case 6:
                TouchMode touchMode = TouchMode.Trackpad;
                // Example: Trackpad becomes Direct, while Direct or any other mode becomes
                // Trackpad.
                mutableState2.setValue(((TouchMode) mutableState2.getValue()) == touchMode ? TouchMode.Direct : touchMode);
                break;
            case 7:
                mutableState2.setValue(false);
                break;
            case 8:
                mutableState2.setValue(false);
                break;
            case 9:
                mutableState2.setValue(true);
                break;
            case 10:
                TerminalRenderer terminalRenderer = (TerminalRenderer) mutableState2.getValue();
                // Kinds 10 and 11 do nothing when the state holds no renderer; otherwise kind 10
                // copies the selection and kind 11 calls focus(true).
                if (terminalRenderer != null) {
                    terminalRenderer.copySelection();
                    break;
                }
                break;
            case 11:
                TerminalRenderer terminalRenderer2 = (TerminalRenderer) mutableState2.getValue();
                if (terminalRenderer2 != null) {
                    terminalRenderer2.focus(true);
                    break;
                }
                break;
            case 12:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                break;
            case 13:
                mutableState2.setValue(true);
                break;
            case 14:
                mutableState2.setValue(true);
                break;
            case 15:
                mutableState2.setValue(false);
                break;
            // Kinds 16 to 18 and the default read the state as a ThunkAction and run it, so the
            // state must hold a non-null ThunkAction.
            case 16:
                ((ThunkAction) mutableState2.getValue()).invoke();
                break;
            case 17:
                ((ThunkAction) mutableState2.getValue()).invoke();
                break;
            case 18:
                ((ThunkAction) mutableState2.getValue()).invoke();
                break;
            case 19:
                // Kinds 1, 19 and 22 clear the state to null, so that state must accept a null
                // value.
                mutableState2.setValue(null);
                break;
            case 20:
                mutableState2.setValue(true);
                break;
            case 21:
                mutableState2.setValue(false);
                break;
            case 22:
                mutableState2.setValue(null);
                break;
            case 23:
                mutableState2.setValue(true);
                break;
            case 24:
                mutableState2.setValue(true);
                break;
            case 25:
                mutableState2.setValue(false);
                break;
            case 26:
                mutableState2.setValue(false);
                break;
            case 27:
                mutableState2.setValue(false);
                break;
            // Any kind outside 0 to 27, negative bytes included, lands here.
            default:
                ((ThunkAction) mutableState2.getValue()).invoke();
                break;
        }
        // The same Unit.INSTANCE is returned for every kind, so callers get no per-kind result.
        return unit;
    }
}
