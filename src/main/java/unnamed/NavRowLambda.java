/*
 * Replays a navigation row. invoke hands the stored title, detail, click action, flags and
 * defaults to AccountSwitcherViewKt.navRowRestart, along with the composer it receives.
 */
package unnamed;

/** Kind 0: the restart block of a navigation row, replayed through AccountSwitcherViewKt.navRowRestart. */
public final class NavRowLambda implements ComposableFunction2 {
    public final String title;
    public final String detail;
    public final ThunkAction onClick;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public NavRowLambda(String title, String detail, ThunkAction onClick, int changed, int defaults, byte kind) {
        this.title = title;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags go in unchanged here, whereas NewGroupRestart sets bit 0 first. The
        // Integer given to invoke is only cast-checked.
        com.bralafen.android.AccountSwitcherViewKt.navRowRestart(this.changed, this.defaults, this.onClick, (Composer) obj, this.title, this.detail);
        return Unit.INSTANCE;
    }
}
