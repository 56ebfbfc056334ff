/*
 * Holds the arguments a settings link row was composed with, and calls SettingsLinkRow again with
 * them when it is invoked with a composer.
 */
package unnamed;

import com.bralafen.android.SettingsViewKt;

/** The restart block of a settings link row, replayed with the row it captured. */
public final class LinkRowRestart implements ComposableFunction2 {
    public final String title;
    public final String symbol;
    public final String value;
    public final ThunkAction action;
    public final int changed;
    public final int defaults;

    public LinkRowRestart(String title, String symbol, String value, ThunkAction action, int changed, int defaults) {
        this.title = title;
        this.symbol = symbol;
        this.value = value;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 1 of the captured changed flags before BorderSpec.updateChangedFlags. The
        // composer must be a ComposeContext, or the cast throws. The other arguments follow
        // SettingsLinkRow's own order.
        SettingsViewKt.SettingsLinkRow(BorderSpec.updateChangedFlags(this.changed | 1), this.defaults, this.action, (ComposeContext) composer,
                this.title, this.symbol, this.value);
        return Unit.INSTANCE;
    }
}
