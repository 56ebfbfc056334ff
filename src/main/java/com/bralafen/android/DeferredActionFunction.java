package com.bralafen.android;

import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SavedLogin;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.rx2;
import unnamed.yk1;
import unnamed.zl4;

/**
 * Four constructors set kind and decide what captured and captured2 hold. Kind 0 holds two
 * Strings, kind 1 an Entry and a pq2, kind 2 two pq2, kind 3 a SavedLogin and a ThunkAction. invoke casts
 * them by kind.
 */
public final class DeferredActionFunction implements yk1 {
    /**
     * Defers one of four actions until invoke runs. Each kind builds a generated block from the
     * store, the five MutableState fields and the captured values, then hands that block and the
     * scope to rx2.N. Kinds 1 and 3 first set the first state to TRUE and the second to null, and
     * pass those two states last to their block, second before first. Kind 0 builds a
     * RoutineWebhookPanel block, kind 1 a ShareCardSheet block, kind 2 a VaultView block and kind
     * 3 a VaultLoginEditor block.
     */
    public final byte kind;
    public final CoroutineScope scope;
    /**
     * The cast in invoke depends on kind and is unchecked. A value that does not match its kind
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;
    public final Object captured2;
    public final AppStore store;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    /**
     * Sets kind 1. The seventh parameter becomes captured2 and the last one, the Entry, becomes
     * captured. The overloads are told apart only by parameter types, so argument order must match
     * exactly.
     */
    public DeferredActionFunction(CoroutineScope scope, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState captured2, AppStore store, Entry captured) {
        this.kind = 1;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.store = store;
        this.captured = captured;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.captured2 = captured2;
    }

    /**
     * Sets kind 2. All seven states are MutableState, and the last two become captured and
     * captured2, which invoke passes after the five fields.
     */
    public DeferredActionFunction(CoroutineScope scope, AppStore store, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState captured, MutableState captured2) {
        this.kind = 2;
        this.scope = scope;
        this.store = store;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.captured = captured;
        this.captured2 = captured2;
    }

    /**
     * Sets kind 0. The two Strings sit between the store and the states, which separates this
     * overload from kind 2 at compile time.
     */
    public DeferredActionFunction(CoroutineScope scope, AppStore store, String captured, String captured2, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.kind = 0;
        this.scope = scope;
        this.store = store;
        this.captured = captured;
        this.captured2 = captured2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets kind 3. The ThunkAction comes second and the SavedLogin last, which is the reverse of
     * the captured order used in invoke.
     */
    public DeferredActionFunction(CoroutineScope scope, ThunkAction captured2, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, AppStore store, SavedLogin captured) {
        this.kind = 3;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.captured = captured;
        this.store = store;
        this.captured2 = captured2;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String firstValue = (String) this.captured;
                String secondValue = (String) this.captured2;
                AppStore appStore = this.store;
                MutableState firstState = this.first;
                MutableState secondState = this.second;
                MutableState thirdState = this.third;
                MutableState fourthState = this.fourth;
                MutableState fifthState = this.fifth;
                rx2.N(this.scope, null, null, new RoutinesViewKt$RoutineWebhookPanel$4$1$1$1(appStore, firstValue, secondValue, firstState, secondState, thirdState, fourthState, fifthState, null), 3);
                break;
            }
            case 1: {
                Entry entry = (Entry) this.captured;
                MutableState extraState = (MutableState) this.captured2;
                Boolean bool = Boolean.TRUE;
                MutableState firstState = this.first;
                // These two writes happen synchronously, before the block is handed to rx2.N. The
                // new values are therefore in place when invoke returns, however the block runs.
                firstState.setValue(bool);
                MutableState secondState = this.second;
                secondState.setValue(null);
                rx2.N(this.scope, null, null, new ShareCardOfferKt$ShareCardSheet$4$2$4$1$5$1$1(this.store, entry, this.third, this.fourth, this.fifth, extraState, secondState, firstState, null), 3);
                break;
            }
            case 2:
                // Only kind 2 passes the scope into the block as well as to rx2.N. It also casts
                // both captured values to MutableState here.
                rx2.N(this.scope, null, null, new VaultViewKt$VaultView$3$1$4$3$1$1(this.scope, this.store, this.first, this.second, this.third, this.fourth, this.fifth, (MutableState) this.captured, (MutableState) this.captured2, null), 3);
                break;
            default: {
                SavedLogin savedLogin = (SavedLogin) this.captured;
                ThunkAction callback = (ThunkAction) this.captured2;
                Boolean bool = Boolean.TRUE;
                MutableState firstState = this.first;
                firstState.setValue(bool);
                MutableState secondState = this.second;
                secondState.setValue(null);
                rx2.N(this.scope, null, null, new VaultViewKt$VaultLoginEditor$1$1$1$1$1(savedLogin, this.store, callback, this.third, this.fourth, this.fifth, secondState, firstState, null), 3);
                break;
            }
        }
        // Every branch, including default for any kind above 2, ends here and returns zl4.a.
        return zl4.a;
    }
}
