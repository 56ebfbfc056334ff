/*
 * Keeps a language row's selection, title, click action and changed bits for invoke to replay;
 * kind is stored but invoke never reads it.
 */
package unnamed;

/** Kind 2: the restart block of a language row, replayed through LanguageSettingsKt.recomposeLanguageRow with the arguments it captured. */
public final class RowUpdate implements ComposableFunction2 {
    public final boolean selected;
    public final String title;
    public final ThunkAction onClick;
    public final int changed;
    public final byte kind;

    public RowUpdate(boolean selected, String title, ThunkAction onClick, int changed, byte kind) {
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer cast on the second argument throws if it is null or another type; its value
        // is not used otherwise.
        com.bralafen.android.LanguageSettingsKt.recomposeLanguageRow(this.changed, this.onClick, (Composer) obj, this.title, this.selected);
        return Unit.INSTANCE;
    }
}
