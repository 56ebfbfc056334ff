package unnamed;

/** Kind 0: the restart block of an account avatar drawn from an image address and a name. */
public final class AccountAvatarLambda implements ComposableFunction2 {
    public final String imageUrl;
    public final String name;
    public final float size;
    public final int changed;
    public final byte kind;

    public AccountAvatarLambda(String imageUrl, String name, float size, int changed, byte kind) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        com.bralafen.android.AccountSwitcherViewKt.AccountAvatar_TDGSqEk(this.imageUrl, this.name, this.size, (Composer) obj, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
