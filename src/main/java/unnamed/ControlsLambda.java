/*
 * Captures the arguments of one of three composable calls so they can be replayed later with a
 * composer. Each constructor fixes kind and fills the same generic fields with different types.
 * invoke switches on kind, casts those fields back and calls CategoryChips, CardSection or
 * NameDialog, passing along the composer, adjusted flags and mask.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.NameDialogKt;
import com.bralafen.android.Naming;
import com.bralafen.android.design.ControlsKt;

import java.util.List;

public final class ControlsLambda implements ComposableFunction2 {
    /**
     * Chooses the branch in invoke: 0 comes from the List constructor, 1 from the
     * CardSectionSource constructor and 2 from the Naming constructor. Any value other than 0 or 1
     * takes the NameDialog branch.
     */
    public final byte kind;
    /**
     * Holds a List for kind 0, a String for kind 1 and a Naming for kind 2. invoke casts it to
     * match, so the stored type must agree with kind.
     */
    public final Object arg;
    public final String name;
    public final Object extra;
    /**
     * Narrowed from int to short, so only the low 16 bits survive; 0x10005 is kept as 5.
     */
    public final short flags;
    public final byte mask;
    public final Object onDismiss;
    public final SingleArgFunction onSelect;

    public ControlsLambda(Naming naming, String str, ThunkAction thunkAction, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, int i, int i2) {
        this.kind = (byte) 2;
        this.arg = naming;
        this.name = str;
        this.extra = thunkAction;
        this.onSelect = singleArgFunction;
        this.onDismiss = singleArgFunction2;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the call to BorderSpec.updateChangedFlags. The unboxed
                // second argument is only cast, never used.
                int changed = BorderSpec.updateChangedFlags(this.flags | 1);
                ControlsKt.CategoryChips(this.name, (List) this.arg, (Modifier) this.extra, this.onSelect, (SingleArgFunction) this.onDismiss, composer, changed, (byte) this.mask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = BorderSpec.updateChangedFlags(this.flags | 1);
                ControlsKt.CardSection(this.name, (String) this.arg, (Modifier) this.extra, (CardSectionSource) this.onDismiss, this.onSelect, composer2, changed2, (byte) this.mask);
                return Unit.INSTANCE;
            default:
                qm1 composer3 = (qm1) obj;
                ((Integer) obj2).intValue();
                int changed3 = BorderSpec.updateChangedFlags(this.flags | 1);
                NameDialogKt.NameDialog((Naming) this.arg, this.name, (yk1) this.extra, (al1) this.onSelect, (al1) this.onDismiss, composer3, changed3, this.mask);
                return Unit.INSTANCE;
        }
    }

    public ControlsLambda(String str, String str2, Modifier modifier, CardSectionSource cardSectionSource, SingleArgFunction singleArgFunction, int i, int i2) {
        this.kind = (byte) 1;
        this.name = str;
        this.arg = str2;
        this.extra = modifier;
        this.onDismiss = cardSectionSource;
        this.onSelect = singleArgFunction;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }

    public ControlsLambda(String str, List list, Modifier modifier, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2, int i, int i2) {
        this.kind = (byte) 0;
        this.name = str;
        this.arg = list;
        this.extra = modifier;
        this.onSelect = singleArgFunction;
        this.onDismiss = singleArgFunction2;
        this.flags = (short) i;
        this.mask = (byte) i2;
    }
}
