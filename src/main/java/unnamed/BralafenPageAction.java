/*
 * Composable callback that draws SheetKt.BralafenPage with the captured enabled flag, expand
 * handler and content, and returns Unit. The first argument is the composer. The second must be a
 * non-null Integer, or the call throws before anything is drawn.
 */
package unnamed;

import com.bralafen.android.design.SheetKt;

public final class BralafenPageAction implements ComposableFunction2 {
    public final byte kind;
    public final boolean enabled;
    public final ThunkAction onExpandMore;
    public final ComposableBlock content;
    public final short changed;

    public BralafenPageAction(boolean z, ThunkAction thunkAction, ComposableBlock composableBlock, int i, byte b) {
        this.kind = b;
        this.enabled = z;
        this.onExpandMore = thunkAction;
        this.content = composableBlock;
        // changed is kept as a short, so only the low 16 bits of the int passed in survive.
        this.changed = (short) i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        short s = this.changed;
        ComposableBlock composableBlock = this.content;
        ThunkAction thunkAction = this.onExpandMore;
        boolean z = this.enabled;
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        // Both branches make the same call, so kind has no effect on the result; each passes
        // changed with bit 0 set through updateChangedFlags.
        switch (b) {
            case 0:
                SheetKt.BralafenPage(z, thunkAction, composableBlock, composer, BorderSpec.updateChangedFlags(s | 1));
                return unitValue;
            default:
                SheetKt.BralafenPage(z, thunkAction, composableBlock, composer, BorderSpec.updateChangedFlags(s | 1));
                return unitValue;
        }
    }
}
