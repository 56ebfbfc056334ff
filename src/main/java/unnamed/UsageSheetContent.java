/*
 * Draws BralafenAppKt.UsageSheet with the two stored actions. It ignores the changed value passed
 * to invoke and builds one from flagsA with bit 0 set.
 */
package unnamed;

import com.bralafen.android.BralafenAppKt;

public final class UsageSheetContent implements ComposableFunction2 {
    public final ThunkAction top;
    public final ThunkAction bottom;
    public final byte flagsA;
    public final byte flagsB;

    public UsageSheetContent(ThunkAction listCardState, ThunkAction state, int i, int i1) {
        this.top = listCardState;
        this.bottom = state;
        this.flagsA = (byte) i;
        this.flagsB = (byte) i1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Both flags are stored as bytes, so only the low 8 bits of the constructor ints are kept.
        int changed = BorderSpec.changedFlags(this.flagsA | 1);
        BralafenAppKt.UsageSheet(this.top, this.bottom, composer, changed, this.flagsB);
        return UnitValue.INSTANCE;
    }
}
