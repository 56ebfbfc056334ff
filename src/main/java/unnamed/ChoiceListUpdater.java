/*
 * Recomposition restarts ChoiceList through this block: invoke calls it again with the captured
 * selection, options, callback and modifier, plus the composer it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;
import java.util.ArrayList;

/** The restart block of ChoiceList (kind 2): calls it again with the arguments it captured and the composer it is given. */
public final class ChoiceListUpdater implements ComposableFunction2 {
    public final Object selected;
    public final ArrayList options;
    public final SingleArgFunction onSelect;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ChoiceListUpdater(Object selected, ArrayList options, SingleArgFunction onSelect, Modifier modifier, int changed, byte kind) {
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the flags; for
        // example, a captured 6 goes in as 7.
        ControlsKt.ChoiceList(this.selected, this.options, this.onSelect, this.modifier, composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
