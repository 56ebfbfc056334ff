package unnamed;

/** Kind 0: the restart block of the signed-in account's avatar. */
public final class AccountAvatarContextLambda implements ComposableFunction2 {
    public final com.bralafen.android.AccountContext context;
    public final float size;
    public final int changed;
    public final byte kind;

    public AccountAvatarContextLambda(com.bralafen.android.AccountContext context, float size, int changed, byte kind) {
        this.context = context;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AccountSwitcherViewKt.AccountAvatar_ziNgDLE(this.context, this.size, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
