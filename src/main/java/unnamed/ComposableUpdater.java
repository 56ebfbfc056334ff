/*
 * Replays a ChoicePicker or a SearchField call. Each constructor captures one call's arguments and
 * fixes kind, and invoke later calls the same composable with the composer it is handed. Fields
 * that belong to the other kind are left null, false or 0L and are never read, because invoke
 * picks its branch by kind alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;
import java.util.List;

/** The restart blocks of ChoicePicker (kind 0) and SearchField (kind 1): each calls its composable again with the arguments it captured and the composer it is given. */
public final class ComposableUpdater implements ComposableFunction2 {
    /**
     * Set to 0 by the ChoicePicker constructor and to 1 by the SearchField one. Any value other
     * than 0 takes the SearchField branch.
     */
    public final int kind;
    public final Object selected;
    public final List options;
    public final SingleArgFunction onSelect;
    public final Modifier modifier;
    public final long color;
    public final String label;
    public final boolean enabled;
    /**
     * Holds the caller's changed flags; defaults holds its default-argument mask. Both are
     * captured as given and passed back on replay.
     */
    public final int changed;
    public final int defaults;
    public final String query;
    public final SingleArgFunction onQueryChange;
    public final String placeholder;
    public final boolean autoFocus;
    public final long fill;
    public final ThunkAction onSubmit;

    public ComposableUpdater(Object selected, List options, SingleArgFunction onSelect, Modifier modifier, long color, String label, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.query = null;
        this.onQueryChange = null;
        this.placeholder = null;
        this.autoFocus = false;
        this.fill = 0L;
        this.onSubmit = null;
    }

    public ComposableUpdater(String query, SingleArgFunction onQueryChange, Modifier modifier, String placeholder, boolean autoFocus, long fill, ThunkAction onSubmit, int changed, int defaults) {
        this.kind = 1;
        this.selected = null;
        this.options = null;
        this.onSelect = null;
        this.modifier = modifier;
        this.color = 0L;
        this.label = null;
        this.enabled = false;
        this.changed = changed;
        this.defaults = defaults;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.placeholder = placeholder;
        this.autoFocus = autoFocus;
        this.fill = fill;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer, and invoke throws
        // otherwise. Its value is ignored because the captured flags are replayed instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            // The lowest changed bit is set and the result passed through updateChangedFlags
            // before the repeat call. Defaults goes back unchanged.
            ControlsKt.ChoicePicker_3f6hBDE(this.selected, this.options, this.onSelect, this.modifier, this.color, this.label, this.enabled, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        } else {
            ControlsKt.SearchField_cd68TDI(this.query, this.onQueryChange, this.modifier, this.placeholder, this.autoFocus, this.fill, this.onSubmit, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        }
        return Unit.INSTANCE;
    }
}
