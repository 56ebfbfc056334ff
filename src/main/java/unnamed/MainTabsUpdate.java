/*
 * Reruns MainTabs when Compose restarts its scope. The constructor captures every argument of the
 * earlier call in final fields, and invoke passes them back with the composer it receives, so a
 * restart sees exactly the values of the call that built this block.
 */
package unnamed;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.MainTabsKt;

import java.util.ArrayList;

/** Restart block of MainTabs: reruns it with the same arguments and the caller's flags forced. */
public final class MainTabsUpdate implements ComposableFunction2 {
    public final AccountContext accountContext;
    public final ArrayList bots;
    public final AccountStore store;
    public final ThunkAction onPaywall;
    public final ThunkAction onUpgrade;
    public final SingleArgFunction onPermissions;
    public final SingleArgFunction onRecoverReclaim;
    public final ComposableFunction2 topBarActions;
    public final SingleArgFunction onBots;
    public final ThunkAction onRemoveSelected;
    public final ContentSlot chatScreen;
    public final int changed;

    public MainTabsUpdate(AccountContext accountContext, ArrayList bots, AccountStore store, ThunkAction onPaywall,
            ThunkAction onUpgrade, SingleArgFunction onPermissions, SingleArgFunction onRecoverReclaim,
            ComposableFunction2 topBarActions, SingleArgFunction onBots, ThunkAction onRemoveSelected,
            ContentSlot chatScreen, int changed) {
        this.accountContext = accountContext;
        this.bots = bots;
        this.store = store;
        this.onPaywall = onPaywall;
        this.onUpgrade = onUpgrade;
        this.onPermissions = onPermissions;
        this.onRecoverReclaim = onRecoverReclaim;
        this.topBarActions = topBarActions;
        this.onBots = onBots;
        this.onRemoveSelected = onRemoveSelected;
        this.chatScreen = chatScreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's flags boxed as an Integer; getClass only checks it
        // for null, and the stored changed is sent instead.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in bit 1 forces the rerun; for example, stored flags 6 become 7 before
        // updateChangedFlags adjusts them for the restarted call.
        MainTabsKt.MainTabs(accountContext, bots, store, onPaywall, onUpgrade, onPermissions, onRecoverReclaim,
                topBarActions, onBots, onRemoveSelected, chatScreen, composer, BorderSpec.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
