package unnamed;

import com.bralafen.android.AccountStore;

/** Kind 4: the removed computer's reset: the app goes back to its welcome, where a computer is paired again. */
public final class AccountResetAction implements ThunkAction {
    public final AccountStore store;
    public final byte kind;

    public AccountResetAction(AccountStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.store.backToWelcome();
        return kotlin.Unit.INSTANCE;
    }
}
