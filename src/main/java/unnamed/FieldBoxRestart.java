/*
 * Captures every argument of one FieldBox call so the composable can be called again later with
 * the same inputs. When invoked, it passes them back unchanged along with the supplied composer,
 * the adjusted changed flags and the captured defaults mask.
 */
package unnamed;

/** The restart block of a field box: calls it again with the arguments it captured. */
public final class FieldBoxRestart implements ComposableFunction2 {
    public final String value;
    public final SingleArgFunction onChange;
    public final String placeholder;
    public final int minLines;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle style;
    public final long fillColor;
    public final boolean autoCorrect;
    public final int imeAction;
    public final androidx.compose.foundation.text.KeyboardActions actions;
    public final int changed;
    public final int defaults;

    public FieldBoxRestart(String value, SingleArgFunction onChange, String placeholder, int minLines, int maxLines, androidx.compose.ui.text.TextStyle style, long fillColor, boolean autoCorrect, int imeAction, androidx.compose.foundation.text.KeyboardActions actions, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.placeholder = placeholder;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.style = style;
        this.fillColor = fillColor;
        this.autoCorrect = autoCorrect;
        this.imeAction = imeAction;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument must be a non-null Integer: a null throws NullPointerException and
     * another type throws ClassCastException. Its value is then ignored in favour of the stored
     * flags.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed flags, so 4 becomes 5, while defaults goes
        // through as captured.
        com.bralafen.android.EditorControlsKt.FieldBox_LiL9KrQ(this.value, this.onChange, this.placeholder, this.minLines, this.maxLines, this.style, this.fillColor, this.autoCorrect, this.imeAction, this.actions, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
