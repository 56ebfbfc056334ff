/*
 * Restarts a market row: invoke replays MarketRowsKt.MarketRow with the ten values captured at
 * construction, so the row is drawn again with the same titles, flags, actions and leading
 * content. The composer is cast straight to Composer, and the changed bits go through
 * ChangedFlags.update with their lowest bit set.
 */
package unnamed;

/** The restart block of a market row. */
public final class MarketRowUpdate implements ComposableFunction2 {
    public final String title;
    public final String subtitle;
    public final boolean isInstalled;
    public final boolean isBusy;
    public final String buttonTitle;
    public final ThunkAction action;
    public final ComposableLambda leading;
    public final ThunkAction buttonAction;
    public final int changed;
    public final int defaults;

    public MarketRowUpdate(String title, String subtitle, boolean isInstalled, boolean isBusy, String buttonTitle, ThunkAction action,
            ComposableLambda leading, ThunkAction buttonAction, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.isInstalled = isInstalled;
        this.isBusy = isBusy;
        this.buttonTitle = buttonTitle;
        this.action = action;
        this.leading = leading;
        this.buttonAction = buttonAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        com.bralafen.android.MarketRowsKt.MarketRow(this.title, this.subtitle, this.isInstalled, this.isBusy, this.buttonTitle, this.action, this.leading,
                this.buttonAction, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
