/*
 * Stores the arguments of one of two composable calls so that invoke can replay that call on the
 * composer it is handed. The first constructor fills the choice fields and sets the row fields to
 * null. The second constructor does the reverse. invoke picks the call from kind alone, so the
 * kind passed in must match the constructor used.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;
import java.util.List;

/**
 * The restart blocks of SegmentedChoice (kind 2) and ValueRow with a trailing slot (kind 3): each
 * calls its composable again with the arguments it captured and the composer it is given.
 */
public final class UpdaterBlock implements ComposableFunction2 {
    public final byte kind;
    public final Object selected;
    public final List options;
    public final SingleArgFunction onSelect;
    public final String title;
    public final String subtitle;
    public final ComposableLambda trailing;
    public final Modifier modifier;
    /**
     * These are the change flags of the original call. Before passing them on, invoke sets bit 0,
     * which Compose reads as forcing recomposition.
     */
    public final int changed;
    /**
     * Passed on unchanged on every replay, so parameters that were left at their defaults keep
     * their defaults.
     */
    public final int defaults;

    public UpdaterBlock(Object selected, List options, SingleArgFunction onSelect, Modifier modifier, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.title = null;
        this.subtitle = null;
        this.trailing = null;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public UpdaterBlock(String title, Modifier modifier, String subtitle, ComposableLambda trailing, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.selected = null;
        this.options = null;
        this.onSelect = null;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only kind 2 reaches SegmentedChoice. Every other kind, including 3, calls ValueRow with
        // the row fields.
        if (this.kind == 2) {
            ControlsKt.SegmentedChoice(this.selected, this.options, this.onSelect, this.modifier, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        } else {
            ControlsKt.ValueRow(this.title, this.modifier, this.subtitle, this.trailing, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        }
        return Unit.INSTANCE;
    }
}
