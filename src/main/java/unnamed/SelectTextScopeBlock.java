/*
 * Recomposes the select-text sheet: invoke passes the runtime's composer, with the captured text,
 * callback and flags, back to SelectTextSheetKt.SelectTextSheet.
 */
package unnamed;

import com.bralafen.android.SelectTextSheetKt;

/** The select-text sheet's restart block: the same text, callback and flags. */
public final class SelectTextScopeBlock implements ComposableFunction2 {
    public final String text;
    public final SingleArgFunction onSelect;
    public final int changed;
    public final byte kind;

    public SelectTextScopeBlock(String text, SingleArgFunction onSelect, int changed, byte kind) {
        this.text = text;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                // Bit 0 is set before BorderSpec.updateChangedFlags, so stored flags 4 go in as 5.
                SelectTextSheetKt.SelectTextSheet(this.text, this.onSelect, (Composer) composer, BorderSpec.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            // Only kind 0 is handled; any other kind throws.
            default:
                throw new IllegalStateException("SelectTextScopeBlock kind " + this.kind);
        }
    }
}
