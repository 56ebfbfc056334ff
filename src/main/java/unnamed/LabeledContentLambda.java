/*
 * Lets the composer recompose one labelled form field by itself. It calls Field again with the
 * label, hint, content, changed bits and defaults mask stored from the last call.
 */
package unnamed;

/** Kind 2: the restart block of a labelled form field. */
public final class LabeledContentLambda implements ComposableFunction2 {
    public final String label;
    public final String hint;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public LabeledContentLambda(String label, String hint, ComposableLambda content, int changed, int defaults, byte kind) {
        this.label = label;
        this.hint = hint;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0, which Compose uses to force recomposition, is set before ChangedFlags.update:
        // changed 4 becomes 5. The defaults mask passes through unchanged.
        com.bralafen.android.EditorControlsKt.Field(this.label, this.hint, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
