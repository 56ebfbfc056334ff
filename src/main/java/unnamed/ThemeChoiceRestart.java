/*
 * Lets Compose rerun a theme choice row: invoke takes the composer and an integer, and calls the
 * row again with the values stored at construction.
 */
package unnamed;

/** The restart block of a theme choice: replays it through AppearanceSettingsKt.ThemeChoiceDefault with the arguments it captured. */
public final class ThemeChoiceRestart implements ComposableFunction2 {
    public final com.bralafen.android.Appearance appearance;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ThemeChoiceRestart(com.bralafen.android.Appearance appearance, boolean selected, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.appearance = appearance;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming integer is only cast, never passed on. The stored changed goes first, ahead
        // of onClick, the composer, appearance and selected.
        com.bralafen.android.AppearanceSettingsKt.ThemeChoiceDefault(this.changed, this.onClick, (Composer) obj, this.appearance, this.selected);
        return Unit.INSTANCE;
    }
}
