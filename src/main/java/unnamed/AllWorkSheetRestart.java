/*
 * Keeps every argument of one AllWorkSheet call so that Compose can repeat the call when the group
 * restarts. Invoke gets the composer and an Integer, and passes the five captured sheet values
 * back in their captured order.
 */
package unnamed;

/** The restart block of AllWorkSheet: calls it again with the arguments it captured and the composer it is given. */
public final class AllWorkSheetRestart implements ComposableFunction2 {
    public final boolean open;
    public final java.util.List bots;
    public final boolean showComputer;
    public final com.bralafen.android.AccountStore accountStore;
    public final ThunkAction close;
    public final int changed;

    public AllWorkSheetRestart(boolean open, java.util.List bots, boolean showComputer, com.bralafen.android.AccountStore accountStore, ThunkAction close, int changed) {
        this.open = open;
        this.bots = bots;
        this.showComputer = showComputer;
        this.accountStore = accountStore;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Here the composer goes before the flags, unlike in AgentIconUpdate. Only the flags
        // change: the force bit is set, and the sheet's own values pass through as they were
        // captured.
        com.bralafen.android.AllWorkViewKt.AllWorkSheet(this.open, this.bots, this.showComputer, this.accountStore, this.close, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
