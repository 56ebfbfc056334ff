/*
 * Packs three different composable calls into one two-argument function. The kind byte, fixed by
 * whichever constructor ran, picks the call in invoke. The shared content, modifier, flag and
 * flags fields carry that call's arguments, and content is cast to the type its branch expects.
 * invoke treats its first argument as the Composer, ignores the second, and returns Unit from
 * every branch.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.Appearance;
import com.bralafen.android.AppearanceSettingsKt;
import com.bralafen.android.WorkCapsuleKt;

public final class ComposeLambda4 implements ComposableFunction2 {

    public final byte kind;
    public final Object content;
    public final ThunkAction modifier;
    public final boolean flag;
    public final byte flags;

    // First constructor (case 0)
    public ComposeLambda4(Modifier contentModifier, ThunkAction someAction, boolean b, int bitmask) {
        this.kind = 0;
        this.content = contentModifier;
        this.modifier = someAction;
        this.flag = b;
        // The byte cast keeps only the low eight bits of the bitmask, so 0x106 is stored as 6.
        this.flags = (byte) bitmask;
    }

    // Second constructor (case 1)
    public ComposeLambda4(Appearance appearance, boolean b, ThunkAction changeAction, int bitmask) {
        this.kind = 1;
        this.content = appearance;
        this.flag = b;
        this.modifier = changeAction;
        this.flags = (byte) bitmask;
    }

    // Third constructor (case 2)
    public ComposeLambda4(boolean flag1, ThunkAction b, ThunkAction content, int payload) {
        this.kind = 2;
        this.flag = flag1;
        this.modifier = b;
        this.content = content;
        this.flags = (byte) payload;
    }

    public final Object invoke(Object arg0, Object arg1) {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        byte b = this.flags;
        Object content = this.content;
        ThunkAction modifier = this.modifier;
        boolean flag = this.flag;

        switch (i) {
            case 1:
                // Kind 1 passes the stored flags byte on unchanged, without the bit-0 step the
                // other two branches apply.
                AppearanceSettingsKt.ThemeChoiceDefault(
                        b, modifier, (Composer) arg0, (Appearance) content, flag);
                return unit;
            case 0:
                // Bit 0 is set before updateChangedFlags, so stored flags of 6 are passed on as 7.
                AnimationUtils.render(
                        BorderSpec.updateChangedFlags(b | 1),
                        modifier,
                        (Composer) arg0,
                        (Modifier) content,
                        flag);
                return unit;
            default:
                WorkCapsuleKt.StopWorkDialog(
                        flag,
                        modifier,
                        (ThunkAction) content,
                        (Composer) arg0,
                        BorderSpec.updateChangedFlags(b | 1));
                return unit;
        }
    }
}
