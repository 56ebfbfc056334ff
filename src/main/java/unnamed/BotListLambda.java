/*
 * Two-argument callable that forwards a composer to one of two composable functions, chosen by the
 * variant byte each constructor fixes. Variant 0 calls BotListViewKt.ComputerHeadingDefault with a
 * list item scope, store and reorder object; variant 1 calls UsageTextKt.ComputerSection with a
 * callback, modifier and drag object. The three Object fields are shared slots whose real type
 * depends on the variant, and invoke casts them back, so a slot holding the other variant's type
 * fails with ClassCastException.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.BotListViewKt;
import com.bralafen.android.ListReorder;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.design.ContextDrag;

public final class BotListLambda implements ComposableFunction2 {
    /**
     * 0 for the list-heading constructor, 1 for the section constructor; invoke treats any value
     * other than 0 like 1.
     */
    public final byte variant;
    public final Object scopeOrAction;
    public final AppState appState;
    public final Object storeOrModifier;
    public final Object reorderOrDrag;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ThunkAction firstAction;
    public final ThunkAction secondAction;
    /**
     * Change bits passed along unchanged by variant 0 and with their lowest bit set by variant 1.
     */
    public final int changed;

    public BotListLambda(ListItemScope listItemScope, AppState appState, AppStore appStore, ListReorder listReorder, boolean z, boolean z2, boolean z3, ThunkAction thunkAction, ThunkAction thunkAction2, int i) {
        this.variant = (byte) 0;
        this.scopeOrAction = listItemScope;
        this.appState = appState;
        this.storeOrModifier = appStore;
        this.reorderOrDrag = listReorder;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstAction = thunkAction;
        this.secondAction = thunkAction2;
        this.changed = i;
    }

    public BotListLambda(AppState appState, boolean z, boolean z2, boolean z3, ThunkAction thunkAction, SingleArgFunction singleArgFunction, ThunkAction thunkAction2, Modifier modifier, ContextDrag contextDrag, int i) {
        this.variant = (byte) 1;
        this.appState = appState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstAction = thunkAction;
        this.scopeOrAction = singleArgFunction;
        this.secondAction = thunkAction2;
        this.storeOrModifier = modifier;
        this.reorderOrDrag = contextDrag;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object reorderOrDrag = this.reorderOrDrag;
        Object storeOrModifier = this.storeOrModifier;
        Object scopeOrAction = this.scopeOrAction;
        switch (b) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) scopeOrAction;
                AppStore appStore = (AppStore) storeOrModifier;
                ListReorder listReorder = (ListReorder) reorderOrDrag;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments are reordered to the callee's parameter order, with changed and both
                // actions ahead of the composer.
                BotListViewKt.ComputerHeadingDefault(this.changed, this.firstAction, this.secondAction, composer, listItemScope, this.appState, appStore, listReorder, this.firstFlag, this.secondFlag, this.thirdFlag);
                return unit;
            default:
                SingleArgFunction singleArgFunction = (SingleArgFunction) scopeOrAction;
                Modifier modifier = (Modifier) storeOrModifier;
                ContextDrag contextDrag = (ContextDrag) reorderOrDrag;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 before normalizing, e.g. a changed value of 6 enters normalizeFlags
                // as 7.
                int flags = BorderSpec.normalizeFlags(this.changed | 1);
                UsageTextKt.ComputerSection(this.appState, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstAction, singleArgFunction, this.secondAction, modifier, contextDrag, composer2, flags);
                return unit;
        }
    }
}
