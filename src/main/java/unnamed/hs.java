package unnamed;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AccountStoreLinksKt;

/** R8 merged zero-argument lambdas over the account store (kind selects the call site): 7 is the team invite card's "Not now", which drops the queued invite. */
public final class hs implements yk1 {
    public final AccountStore store;
    public final byte kind;

    public hs(AccountStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AccountStoreLinksKt.clearTeamInvite(this.store);
        return Unit.INSTANCE;
    }
}
