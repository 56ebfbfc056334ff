/*
 * Captures the eight arguments of a BotSettingsForm call and replays them in the same order each
 * time the block is invoked with a composer.
 */
package unnamed;

/** The restart block of the bot settings form: calls it again with the arguments it captured. */
public final class SettingsFormRestart implements ComposableFunction2 {
    public final com.bralafen.android.AppState state;
    public final com.bralafen.android.AppStore store;
    public final com.bralafen.android.core.BotDraft draft;
    public final SingleArgFunction onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean activityFlag;
    public final String text;
    public final int changed;

    public SettingsFormRestart(com.bralafen.android.AppState state, com.bralafen.android.AppStore store, com.bralafen.android.core.BotDraft draft, SingleArgFunction onChange, androidx.compose.ui.Modifier modifier, boolean activityFlag, String text, int changed) {
        this.state = state;
        this.store = store;
        this.draft = draft;
        this.onChange = onChange;
        this.modifier = modifier;
        this.activityFlag = activityFlag;
        this.text = text;
        this.changed = changed;
    }

    /**
     * obj is the composer and is cast to qm1 when passed on; obj2 must be a non-null Integer, and
     * its value is not used.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The captured changed flags get their lowest bit set before
        // BorderSpec.updateChangedFlags; the other seven values are passed exactly as captured.
        com.bralafen.android.BotSettingsFormKt.BotSettingsForm(this.state, this.store, this.draft, this.onChange, this.modifier, this.activityFlag, this.text, (qm1) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
