package unnamed;

/** Kind 0: the restart block of the account switcher: calls it again with the arguments it captured. */
public final class AccountSwitcherLambda implements ComposableFunction2 {
    public final com.bralafen.android.AccountContext context;
    public final java.util.ArrayList accounts;
    public final com.bralafen.android.AccountStore accountStore;
    public final SingleArgFunction push;
    public final int changed;
    public final byte kind;

    public AccountSwitcherLambda(com.bralafen.android.AccountContext context, java.util.ArrayList accounts, com.bralafen.android.AccountStore accountStore, SingleArgFunction push, int changed, byte kind) {
        this.context = context;
        this.accounts = accounts;
        this.accountStore = accountStore;
        this.push = push;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AccountSwitcherViewKt.AccountSwitcherView(this.context, this.accounts, this.accountStore, this.push, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
