/*
 * Replays the market's loading skeleton when Compose restarts its scope, passing the captured
 * defaults and shimmer flag.
 */
package unnamed;

/** The restart block of the market's loading skeleton. */
public final class SkeletonRowsUpdate implements ComposableFunction2 {
    public final boolean shimmer;
    public final int changed;
    public final int defaults;

    public SkeletonRowsUpdate(boolean shimmer, int changed, int defaults) {
        this.shimmer = shimmer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed flags get bit 0 set before ChangedFlags.update. The getClass call above
        // fails fast if the second argument is null, and its Integer cast fails if the argument is
        // any other type.
        com.bralafen.android.MarketRowsKt.SkeletonRows(ChangedFlags.update(this.changed | 1), this.defaults, (Composer) composer, this.shimmer);
        return kotlin.Unit.INSTANCE;
    }
}
