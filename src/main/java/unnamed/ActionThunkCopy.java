package unnamed;

import com.bralafen.android.AccountStore;
import com.bralafen.android.core.AccessTicket;

/** Kind 5: an access request banner's Cancel: stops asking for access to its computer. */
public final class ActionThunkCopy implements Callback3 {
    public final AccountStore store;
    public final AccessTicket ticket;
    public final byte kind;

    public ActionThunkCopy(AccountStore store, AccessTicket ticket, byte kind) {
        this.store = store;
        this.ticket = ticket;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        com.bralafen.android.UsageTextKt.cancelAccess(this.store, this.ticket.getComputerId());
        return kotlin.Unit.INSTANCE;
    }
}
