/*
 * Adapts an AccountStore to a one-argument callback. Kind 0 casts the argument to AppStore and
 * makes it the store's active one. Any other kind casts it to AccountContext and opens a shortcut
 * lead for it. Both paths return Unit.
 */
package unnamed;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AccountStoreLinksKt;
import com.bralafen.android.AppStore;

public final class AccountStoreCallback implements SingleArgFunction {
    public final byte kind;
    public final AccountStore store;

    public AccountStoreCallback(AccountStore accountStore, byte kind) {
        this.kind = kind;
        this.store = accountStore;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AccountStore accountStore = this.store;
        // An argument of the wrong type for the kind fails with ClassCastException.
        switch (kind) {
            case 0:
                AccountStore.setActiveStore(accountStore, (AppStore) value);
                return unit;
            default:
                AccountStoreLinksKt.openShortcutLead(accountStore, (AccountContext) value);
                return unit;
        }
    }
}
