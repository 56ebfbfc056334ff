/*
 * Keeps the captured arguments of an IconButton or LinkButton call so that the call can be
 * repeated on recomposition. The constructor that runs decides kind and which fields are filled.
 * The other button's fields stay null or 0, and invoke never reads them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.bralafen.android.design.ControlsKt;

/** The restart blocks of IconButton (kind 0) and LinkButton (kind 1): each calls its composable again with the arguments it captured and the composer it is given. */
public final class ButtonRenderer implements ComposableFunction2 {
    /**
     * Set to 0 by the IconButton constructor and 1 by the LinkButton one; invoke treats any value
     * other than 0 as LinkButton.
     */
    public final int kind;
    public final String label;
    public final String symbol;
    public final Modifier modifier;
    public final boolean enabled;
    public final long tint;
    public final ThunkAction onClick;
    /**
     * Holds the caller's changed flags as captured; invoke sets their lowest bit before passing
     * them through BorderSpec.updateChangedFlags.
     */
    public final int changed;
    public final int defaults;
    public final String text;
    public final long color;
    public final TextStyle textStyle;

    public ButtonRenderer(String label, String symbol, Modifier modifier, boolean enabled, long tint, ThunkAction onClick, int changed, int defaults) {
        this.kind = 0;
        this.label = label;
        this.symbol = symbol;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.text = null;
        this.color = 0L;
        this.textStyle = null;
    }

    public ButtonRenderer(String text, Modifier modifier, boolean enabled, long color, TextStyle textStyle, ThunkAction onClick, int changed, int defaults) {
        this.kind = 1;
        this.label = null;
        this.symbol = null;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = 0L;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument. The second argument must be a non-null
        // Integer, or the cast or the getClass call throws; its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind == 0) {
            // For example, captured changed 6 becomes 6 | 1 = 7 before updateChangedFlags sees it;
            // flags that already have bit 0 set pass through the OR unchanged.
            ControlsKt.IconButton_FHprtrg(this.label, this.symbol, this.modifier, this.enabled, this.tint, this.onClick, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        } else {
            ControlsKt.LinkButton_fWhpE4E(this.text, this.modifier, this.enabled, this.color, this.textStyle, this.onClick, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        }
        return Unit.INSTANCE;
    }
}
