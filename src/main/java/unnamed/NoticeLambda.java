/*
 * Stores every argument of one Notice call so that invoke can run the composable again with the
 * same scope, icon, title, compact flag, action and defaults, using the composer it is handed.
 */
package unnamed;

/** The restart block of the screen view's Notice. */
public final class NoticeLambda implements ComposableFunction2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final String icon;
    public final String title;
    public final boolean compact;
    public final ThunkAction action;
    public final int changed;
    public final int defaults;

    public NoticeLambda(androidx.compose.foundation.layout.BoxScope scope, String icon, String title, boolean compact, ThunkAction action, int changed, int defaults) {
        this.scope = scope;
        this.icon = icon;
        this.title = title;
        this.compact = compact;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored changed mask before ChangedFlags.update. The second invoke
        // argument is only cast to Integer, so a null or non-Integer value there throws before
        // Notice runs.
        com.bralafen.android.ScreenViewKt.Notice(this.scope, this.icon, this.title, this.compact, this.action, (UiComposer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
