/*
 * Re-composes the Settings sheet by calling SettingsView again with the account context, computers
 * list, store and openCard captured at construction; invoke supplies only the composer.
 */
package unnamed;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.SettingsViewKt;

import java.util.ArrayList;

/** Kind 1: the restart block of the Settings sheet. */
public final class SettingsViewUpdate implements ComposableFunction2 {
    public final AccountContext context;
    public final ArrayList computers;
    public final AccountStore store;
    public final SingleArgFunction openCard;
    public final int changed;
    public final byte kind;

    public SettingsViewUpdate(AccountContext context, ArrayList computers, AccountStore store, SingleArgFunction openCard, int changed,
            byte kind) {
        this.context = context;
        this.computers = computers;
        this.store = store;
        this.openCard = openCard;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses the stored changed field with bit 1 set, not invoke's own changed argument, and
        // passes it through BorderSpec.updateChangedFlags first.
        SettingsViewKt.SettingsView(this.context, this.computers, this.store, this.openCard, (ComposeContext) composer,
                BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
