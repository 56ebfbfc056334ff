/*
 * Composable callback that draws a reaction menu panel from the pick and two actions, choosing the
 * panel builder by kind. Kind 0 uses menuPanelFromList and any other value uses menuPanelDirect.
 * Both receive the two actions, the pick, the Composer and the int flags in the same order, and
 * Unit is returned.
 */
package unnamed;

import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.ReactionPick;

public final class ReactionMenuAction implements Function2 {
    public final byte kind;
    public final ThunkAction onPick;
    public final ThunkAction onCancel;
    public final ReactionPick pick;

    public ReactionMenuAction(ThunkAction onPick, ThunkAction onCancel, ReactionPick pick, byte kind)
    {
        this.kind = kind;
        this.onPick = onPick;
        this.onCancel = onCancel;
        this.pick = pick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit units = Unit.INSTANCE;
        final ReactionPick n = this.pick;
        final ThunkAction s = this.onCancel;
        final ThunkAction s2 = this.onPick;
        final Composer composer = (Composer)o;
        // The second argument must be a non-null Integer, because it is unboxed before either
        // branch runs.
        final int intValue = (int)o2;
        switch (kind)
        {
            case 0:
            {
                MenusKt.menuPanelFromList(s2, s, n, composer, intValue);
                return units;
            }
            default:
            {
                MenusKt.menuPanelDirect(s2, s, n, composer, intValue);
                return units;
            }
        }
    }
}
