/*
 * Row-building callback that, given a CardRows receiver, adds exactly one row whose content is a
 * ScreenRowContent wrapped in a ComposableLambda. The variant byte fixed by the constructor picks
 * which ScreenRowContent constructor and key are used: variant 0 pairs screen state with a
 * selection callback, variant 1 pairs theme state with a context. The two Object fields hold
 * different types per variant and are cast back in invoke.
 */
package unnamed;

import android.content.Context;

import com.bralafen.android.core.ScreenState;
import com.bralafen.android.design.CardRows;

public final class ScreenRowsAction implements SingleArgFunction {
    /**
     * 0 for the screen-state constructor, 1 for the theme constructor; any non-zero value takes
     * the theme path.
     */
    public final byte variant;
    public final Object stateOrTheme;
    public final boolean firstFlag;
    public final Object actionOrContext;
    public final boolean secondFlag;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object actionOrContext = this.actionOrContext;
        Object stateOrTheme = this.stateOrTheme;
        boolean z = this.secondFlag;
        boolean z2 = this.firstFlag;
        switch (b) {
            case 0:
                ScreenState state = (ScreenState) stateOrTheme;
                SingleArgFunction onSelect = (SingleArgFunction) actionOrContext;
                CardRows rows = (CardRows) obj;
                // Fails fast with NullPointerException when no CardRows receiver is passed.
                rows.getClass();
                ScreenRowContent rowContent = new ScreenRowContent(state, z2, onSelect, z);
                rows.row(new ComposableLambda(-210751942, true, rowContent));
                return unit;
            default:
                ThemeState theme = (ThemeState) stateOrTheme;
                Context context = (Context) actionOrContext;
                CardRows rows2 = (CardRows) obj;
                rows2.getClass();
                ScreenRowContent rowContent2 = new ScreenRowContent(z2, z, theme, context);
                rows2.row(new ComposableLambda(-56658945, true, rowContent2));
                return unit;
        }
    }

    public ScreenRowsAction(ScreenState screenState, boolean z, SingleArgFunction onSelect, boolean z2) {
        this.variant = (byte) 0;
        this.stateOrTheme = screenState;
        this.firstFlag = z;
        this.actionOrContext = onSelect;
        this.secondFlag = z2;
    }

    public ScreenRowsAction(boolean z, boolean z2, ThemeState theme, Context context) {
        this.variant = (byte) 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.stateOrTheme = theme;
        this.actionOrContext = context;
    }
}
