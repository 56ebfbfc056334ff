/*
 * Bundles the developer settings' provider state with a store and coroutine scope so one action
 * object can serve two buttons. Invoke switches on kind and calls saveProvider or saveCustom in
 * DeveloperSettingsKt, handing both the same eight arguments in the same order, then returns the
 * unit value. The MutableState fields are shared with the screen, so whatever these calls write to
 * them is seen by the composables that read the same state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.AppStore;
import com.bralafen.android.DeveloperSettingsKt;

/**
 * The developer settings' provider buttons: kind 0 saves the typed endpoint and key
 * (saveProvider), kind 1 resets a custom endpoint (saveCustom).
 */
public final class ProviderKeyActions implements ThunkAction {
    public final AppStore store;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState busy;
    public final MutableState provider;
    public final MutableState endpoint;
    public final MutableState apiKey;
    public final MutableState removeKey;
    public final MutableState error;
    /**
     * Selects the action: 0 saves the provider, 1 resets the custom endpoint; any other value
     * makes invoke throw.
     */
    public final byte kind;

    public ProviderKeyActions(AppStore store, kotlinx.coroutines.CoroutineScope scope, MutableState busy, MutableState provider,
            MutableState endpoint, MutableState apiKey, MutableState removeKey, MutableState error, byte kind) {
        this.store = store;
        this.scope = scope;
        this.busy = busy;
        this.provider = provider;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.removeKey = removeKey;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                DeveloperSettingsKt.saveProvider(this.store, this.scope, this.busy, this.provider, this.endpoint, this.apiKey, this.removeKey,
                        this.error);
                return UnitValue.INSTANCE;
            case 1:
                DeveloperSettingsKt.saveCustom(this.store, this.scope, this.busy, this.provider, this.endpoint, this.apiKey, this.removeKey,
                        this.error);
                return UnitValue.INSTANCE;
            // An unexpected kind fails at click time with the kind in the message rather than
            // silently doing nothing.
            default:
                throw new IllegalStateException("ProviderKeyActions kind " + this.kind);
        }
    }
}
