/*
 * Deferred call to ConnectionRequestCard: the constructor captures the entry, app state, store,
 * two callbacks and changed bits, and invoke replays them with the composer it receives. Both
 * switch branches make the same call, so kind has no effect on the result.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.ConnectionRequestCardKt;
import com.bralafen.android.core.Entry;

public final class ConnectionRequestLambda implements ComposableFunction2 {
    public final Entry value;
    public final AppState appState;
    public final AppStore appStore;
    public final ComposableFunction2 onAction;
    public final ComposableFunction2 onDismiss;
    public final short bits;
    public final byte kind;

    public ConnectionRequestLambda(Entry entry, AppState state, AppStore store, ComposableFunction2 onAction, ComposableFunction2 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.value = entry;
        this.appState = state;
        this.appStore = store;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        // Only the low 16 bits of changed survive the narrowing to short.
        this.bits = (short) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zl4 result;
        switch (this.kind) {
            case 0: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ConnectionRequestCardKt.ConnectionRequestCard(
                        value, appState, appStore, onAction, onDismiss, composer, BorderSpec.normalizeFlags(bits | 1));
                result = zl4.a;
                break;
            }
            default: {
                qm1 composer = (qm1) composerArg;
                ((Number) changedArg).intValue();
                ConnectionRequestCardKt.ConnectionRequestCard(
                        value, appState, appStore, onAction, onDismiss, composer, BorderSpec.normalizeFlags(bits | 1));
                result = zl4.a;
            }
        }

        return result;
    }
}
