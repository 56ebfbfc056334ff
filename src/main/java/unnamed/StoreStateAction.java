package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountStore;

/**
 * Back from pairing to the welcome screen (kind 3): the pairing flag turns false and the store
 * drops what pairing had started.
 */
public final class StoreStateAction implements ThunkAction {
    public final AccountStore store;
    public final MutableState state;
    public final byte kind;

    public StoreStateAction(AccountStore store, MutableState state, byte kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        store.backToWelcome();
        return Unit.INSTANCE;
    }
}
