/*
 * Packs one of several deferred UI actions into a single ThunkAction: each constructor stores its
 * arguments in six untyped slots and fixes kind, and invoke() casts the slots back and runs the
 * matching call. The typed constructors fix kinds 1, 3, 5 and 6. The generic constructor takes its
 * kind from its last argument and is the only way to reach kinds 0, 2 and 4. Slot order differs
 * between constructors, so a slot's meaning depends on kind. Kind 4 returns the resolver's result,
 * kind 5 returns a list of menu items, and every other kind returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.AppStoreVoiceKt;
import com.bralafen.android.LoginProfilesKt;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.VaultViewKt;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.LinkPaymentMethod;
import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActionRunner implements ThunkAction {
    // Selects which action invoke() runs.
    public final byte kind;
    /**
     * The six slots hold arguments of mixed types, and which slot carries which argument depends
     * on the constructor, so any new constructor must match the casts in invoke() for its kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3: the slots are arranged so that invoke() hands the arguments to toggleInteractive in
     * this constructor's parameter order.
     */
    public ActionRunner(MutableState mutableState2, MutableState mutableState22, AppState appState, AppStore appStore, MutableState mutableState23, MutableState mutableState24) {
        this.kind = 3;
        this.sixth = mutableState2;
        this.fifth = mutableState22;
        this.first = appState;
        this.second = appStore;
        this.third = mutableState23;
        this.fourth = mutableState24;
    }

    /**
     * Generic form: obj5 goes to sixth and obj6 to fifth, and invoke() swaps them back. For kinds
     * 0 and 4 the callee therefore receives obj1 to obj6 in order. For kind 2, obj5 is the value
     * and obj6 the inputs array.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.sixth = obj5;
        this.fifth = obj6;
    }

    /**
     * Kind 1: as with the other typed constructors, invoke() passes these to PairFromState in
     * parameter order.
     */
    public ActionRunner(MutableState mutableState2, AccountContext accountContext, ThunkAction thunkAction, AccountStore accountStore, MutableState mutableState22, MutableState mutableState23) {
        this.kind = 1;
        this.sixth = mutableState2;
        this.first = accountContext;
        this.second = thunkAction;
        this.third = accountStore;
        this.fifth = mutableState22;
        this.fourth = mutableState23;
    }

    /**
     * Kind 5: the second function and the thunk are not used directly but handed on to each menu
     * item's dispatcher.
     */
    public ActionRunner(LinkPaymentMethods linkPaymentMethods, SingleArgFunction singleArgFunction, CoroutineScope coroutineScope, AppStore appStore, ThunkAction thunkAction, SingleArgFunction singleArgFunction2) {
        this.kind = 5;
        this.third = linkPaymentMethods;
        this.first = singleArgFunction;
        this.fourth = coroutineScope;
        this.second = appStore;
        this.sixth = thunkAction;
        this.fifth = singleArgFunction2;
    }

    /**
     * Kind 6: the context is used for the permission check, and the string with the state's
     * generation for starting voice input or for the pending state.
     */
    public ActionRunner(Context context, AppStore appStore, String str, AppState appState, PermissionLauncher permissionLauncher, MutableState mutableState2) {
        this.kind = 6;
        this.first = context;
        this.second = appStore;
        this.third = str;
        this.fourth = appState;
        this.fifth = permissionLauncher;
        this.sixth = mutableState2;
    }

    @Override
    public final Object invoke() {
        // All slots are read into locals up front. The casts below are unchecked until reached, so
        // a slot of the wrong type fails with ClassCastException only when its kind runs.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                LoginProfilesKt.addApiKeyProfile((SingleArgFunction) this.first, (AppStore) second, (AgentBackend) third, (CoroutineScope) fourth, (MutableState) sixth, (MutableState) fifth);
                return unit;
            case 1:
                PairingViewKt.PairFromState((MutableState) sixth, (AccountContext) this.first, (ThunkAction) second, (AccountStore) third, (MutableState) fifth, (MutableState) fourth);
                return unit;
            case 2:
                SaveableHolder saveableHolder = (SaveableHolder) this.first;
                androidx.compose.runtime.saveable.Saver stateSaver = (androidx.compose.runtime.saveable.Saver) second;
                androidx.compose.runtime.saveable.SaveableStateRegistry scopeOwner = (androidx.compose.runtime.saveable.SaveableStateRegistry) third;
                String str = (String) fourth;
                Object[] inputs = (Object[]) fifth;
                // Registry and key changes are tracked because either one affects the registered
                // entry; saver, value and inputs are replaced unconditionally.
                androidx.compose.runtime.saveable.SaveableStateRegistry scopeOwner2 = saveableHolder.registry;
                boolean changed = false;
                if (scopeOwner2 != scopeOwner) {
                    saveableHolder.registry = scopeOwner;
                    changed = true;
                }
                if (!Objects2.areEqual(saveableHolder.key, str)) {
                    saveableHolder.key = str;
                    changed = true;
                }
                saveableHolder.saver = stateSaver;
                saveableHolder.value = sixth;
                saveableHolder.inputs = inputs;
                androidx.compose.runtime.saveable.SaveableStateRegistry.Entry entry = saveableHolder.entry;
                // Re-registers only if an entry exists and the registry or key changed. Example:
                // same registry, key "a" becomes "b" with a live entry, so the entry is
                // unregistered, cleared and register() is called again. With no entry yet, nothing
                // is registered here.
                if (entry != null && changed) {
                    entry.unregister();
                    saveableHolder.entry = null;
                    saveableHolder.register();
                }
                return unit;
            case 3:
                ScreenViewKt.toggleInteractive((MutableState) sixth, (MutableState) fifth, (AppState) this.first, (AppStore) second, (MutableState) third, (MutableState) fourth);
                return unit;
            case 4:
                return ((StreamSpecResolver) this.first).resolve((FeatureSettings) second, (ArrayList) third, (LinkedHashMap) fourth, (List) sixth, (ArrayList) fifth);
            case 5:
                LinkPaymentMethods linkPaymentMethods = (LinkPaymentMethods) third;
                SingleArgFunction singleArgFunction = (SingleArgFunction) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) fourth;
                AppStore appStore = (AppStore) second;
                ThunkAction thunkAction = (ThunkAction) sixth;
                SingleArgFunction singleArgFunction2 = (SingleArgFunction) fifth;
                // Builds one MenuItem per payment method in iteration order. Each item is titled
                // by paymentTitle, marked by its isDefault flag and bound to an ActionDispatcher
                // of kind 8 that carries the method, scope, store, thunk and second function. No
                // methods yield an empty list.
                Iterable items = linkPaymentMethods.getItems();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    LinkPaymentMethod linkPaymentMethod = (LinkPaymentMethod) it.next();
                    arrayList.add(new MenuItem(VaultViewKt.paymentTitle(singleArgFunction, linkPaymentMethod), "creditcard", Boolean.valueOf(linkPaymentMethod.isDefault()), false, false, false, null, null, new com.bralafen.android.ActionDispatcher(linkPaymentMethod, coroutineScope, appStore, thunkAction, singleArgFunction2, (byte) 8), 888));
                }
                return arrayList;
            // Reached for kind 6 and also for any kind value not handled above.
            default:
                Context context = (Context) this.first;
                AppStore appStore2 = (AppStore) second;
                String str2 = (String) third;
                AppState appState = (AppState) this.fourth;
                PermissionLauncher permissionLauncher = (PermissionLauncher) fifth;
                MutableState mutableState2 = (MutableState) sixth;
                // Zero is the platform's granted result; when granted, voice starts at once with
                // the current generation.
                if (Arrangement.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    AppStoreVoiceKt.startVoice(appState.getGeneration(), appStore2, str2);
                } else {
                    // Not granted: the string and the generation read now are stored in the state
                    // from the sixth slot, then the permission request is launched; voice does not
                    // start on this path.
                    Integer generation = appState.getGeneration();
                    mutableState2.setValue(new AnnotatedValue(str2, generation));
                    permissionLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return unit;
        }
    }
}
