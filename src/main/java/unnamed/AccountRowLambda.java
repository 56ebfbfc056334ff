package unnamed;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountSwitcherViewKt;

/**
 * Kind 2: the account menu's account row (SettingsSectionBuilder kind 0), the signed-in account's
 * card drawn through AccountSwitcherViewKt.accountCardContent.
 */
public final class AccountRowLambda implements ComposableFunction2 {
    public final AccountContext context;
    public final byte kind;

    public AccountRowLambda(AccountContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 2) {
            throw new IllegalStateException("AccountRowLambda kind " + this.kind);
        }
        AccountSwitcherViewKt.accountCardContent((Integer) changed, (Composer) composer, this.context);
        return Unit.INSTANCE;
    }
}
