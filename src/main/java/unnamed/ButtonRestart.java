/*
 * Keeps one AppUpdateButton call's arguments so that it can be composed again; the captured
 * defaults mask is passed on unchanged.
 */
package unnamed;

/** The restart block of AppUpdateButton: calls it again with the arguments it captured and the composer it is given. */
public final class ButtonRestart implements ComposableFunction2 {
    public final String label;
    public final boolean primary;
    public final boolean disabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public ButtonRestart(String label, boolean primary, boolean disabled, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.primary = primary;
        this.disabled = disabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, or the call throws before
        // AppUpdateButton runs. The changed flags get their lowest bit set, so 4 becomes 5.
        com.bralafen.android.AppUpdatesKt.AppUpdateButton(this.label, this.primary, this.disabled, this.modifier, (Composer) obj,
                BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
