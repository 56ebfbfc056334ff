/*
 * Recomposes a selectable text: invoke passes the captured source, modifier, callback and flags,
 * with the runtime's composer, to SelectTextSheetKt.SelectableTextChanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.bralafen.android.SelectTextSheetKt;

/** The selectable text's restart block: the same source, modifier, callback and flags. */
public final class SelectableTextUpdater implements ComposableFunction2 {
    public final String source;
    public final Modifier modifier;
    public final SingleArgFunction onSelect;
    public final int changed;
    public final byte kind;

    public SelectableTextUpdater(String source, Modifier modifier, SingleArgFunction onSelect, int changed, byte kind) {
        this.source = source;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 8:
                // Arguments follow that function's order, flags first and source last; the flags
                // pass as stored, with no bit set here.
                SelectTextSheetKt.SelectableTextChanged(this.changed, this.onSelect, (Composer) composer, this.modifier, this.source);
                return UnitValue.INSTANCE;
            // Kind 8 is the only one handled; others throw.
            default:
                throw new IllegalStateException("SelectableTextUpdater kind " + this.kind);
        }
    }
}
