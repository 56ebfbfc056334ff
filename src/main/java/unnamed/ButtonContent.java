/*
 * Composable callable that draws one of two buttons from a stored text resource, enabled flag and
 * callback. The constructor that runs fixes mode, and invoke switches on it to call AllWorkButton
 * or OfficialSignInButtons with the composer it receives, always returning Unit.
 */
package unnamed;

import com.bralafen.android.AllWorkViewKt;
import com.bralafen.android.OfficialSignInButtonsKt;

public final class ButtonContent implements ComposableFunction2 {
    public final ThunkAction callback;
    public final boolean enabled;
    public final int textRes;
    public final byte mode;


    /**
     * Treats any nonzero int as enabled, so 2 and -1 both enable; mode 1 routes invoke to
     * OfficialSignInButtons.
     */
    public ButtonContent(int textRes, int enabled, ThunkAction callback) {
        this.mode = 1;
        this.callback = callback;
        this.textRes = textRes;
        this.enabled = enabled != 0;
    }

    public ButtonContent(int textRes, int enabled, ThunkAction callback, boolean z) {
        this.mode = 0;
        this.enabled = z;
        this.textRes = textRes;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object c) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        boolean z = enabled;
        int p = textRes;
        ThunkAction thunkAction = callback;
        Composer currentComposer = (Composer) composer;
        switch (b) {
            case 0:
                AllWorkViewKt.AllWorkButton(p, ChangedFlags.update(385), thunkAction, currentComposer, z);
                break;
            // Mode 1 passes the callback and the enabled flag as 1 or 0, while textRes goes
            // through ChangedFlags.update with its low bit set.
            case 1:
                OfficialSignInButtonsKt.OfficialSignInButtons(thunkAction, currentComposer, ChangedFlags.update(p | 1), z ? 1 : 0);
                break;
            default:
                break;
        }
        return unit;
    }
}
