package unnamed;

/** Kind 0: the restart block of the account card, replayed through AccountSwitcherViewKt.accountCardRestart. */
public final class AccountCardLambda implements ComposableFunction2 {
    public final com.bralafen.android.AccountContext context;
    public final int changed;
    public final byte kind;

    public AccountCardLambda(com.bralafen.android.AccountContext context, int changed, byte kind) {
        this.context = context;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AccountSwitcherViewKt.accountCardRestart(this.changed, (Composer) obj, this.context);
        return Unit.INSTANCE;
    }
}
