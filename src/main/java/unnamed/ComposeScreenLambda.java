/*
 * Closure that keeps a modifier, styling objects, an enabled flag, a selection spec with its
 * callback, a flags int and a level. On invoke it passes them into qs0.e together with the
 * composer from its first argument. The second argument must be an Integer but is otherwise
 * ignored, and the call always returns zl4.a.
 */
package unnamed;
import androidx.compose.ui.Modifier;

final public class ComposeScreenLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final ContentState typography;
    public final ScreenColors color;
    public final BorderStyle border;
    public final Alignment2 interaction;
    public final PaddingSpec padding;
    public final boolean enabled;
    public final SelectionSpec selection;
    public final SingleArgFunction onSelect;
    public final int flags;
    public final short level;

    public ComposeScreenLambda(int flags, int level, SelectionSpec selection, BorderStyle border, Alignment2 interaction, PaddingSpec padding, SingleArgFunction onSelect, ContentState typography, Modifier modifier, ScreenColors color, boolean enabled) {
        this.modifier = modifier;
        this.typography = typography;
        this.color = color;
        this.border = border;
        this.interaction = interaction;
        this.padding = padding;
        this.enabled = enabled;
        this.selection = selection;
        this.onSelect = onSelect;
        this.flags = flags;
        // Narrowed to short, so a level outside -32768..32767 wraps: 32768 becomes -32768. invoke
        // widens it back to int when passing it on.
        this.level = (short) level;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        qm1 composer = (qm1) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on before the flags go through BorderSpec.updateChangedFlags.
        qs0.e(
                BorderSpec.updateChangedFlags(this.flags | 1),
                level,
                this.selection,
                this.border,
                this.interaction,
                this.padding,
                this.onSelect,
                composer,
                this.typography,
                this.modifier,
                this.color,
                this.enabled
        );
        return zl4.a;
    }
}
