/*
 * Holds the captured values for one of two composable bodies, chosen by kind: kind 0 forwards a
 * list, account context and callbacks to UsageTextKt.ComputerFilterHeader, and kind 1 renders an
 * "Add account" option row for an agent backend. The Object fields are shared by both shapes, so
 * each branch of invoke casts them back to what its constructor stored. Kind 1 remembers one
 * AddAccountCallback in the composer and rebuilds it only when a captured input changes.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountContext;
import com.bralafen.android.AgentSheetKt;
import com.bralafen.android.AppStore;
import com.bralafen.android.UsageTextKt;
import com.bralafen.android.core.AgentBackend;

import java.util.ArrayList;

public final class AddAccountLambda implements ComposableFunction2 {
    public final Object contextHolder;
    public final Object storeHolder;
    public final String email;
    public final boolean useBrowser;
    public final Object payload;
    public final SingleArgFunction sheetState;
    public final Object accountValue;
    public final Object accountValue1;
    /**
     * Set to 0 or 1 by the constructors; invoke treats 0 as the header and any other value as the
     * row.
     */
    public final byte kind;

    /**
     * Kind 0: the list goes into payload and the two ThunkActions into accountValue and
     * accountValue1, which invoke casts back in that order.
     */
    public AddAccountLambda(ArrayList list, AccountContext context, String email, boolean z, SingleArgFunction sheetState, SingleArgFunction storeHolder, ThunkAction onAdd, ThunkAction onCancel, int i) {
        this.kind = 0;
        this.payload = list;
        this.contextHolder = context;
        this.email = email;
        this.useBrowser = z;
        this.sheetState = sheetState;
        this.storeHolder = storeHolder;
        this.accountValue = onAdd;
        this.accountValue1 = onCancel;
    }

    /**
     * Kind 1: the first MutableState holds the pending action string that invoke compares with
     * "add" and with null.
     */
    public AddAccountLambda(AgentBackend backend, boolean z, String email, kotlinx.coroutines.CoroutineScope coroutineScope,
                            AppStore storeHolder, SingleArgFunction sheetState,
                            MutableState mutableState1, MutableState mutableState2) {
        this.kind = 1;
        this.payload = backend;
        this.useBrowser = z;
        this.email = email;
        this.contextHolder = coroutineScope;
        this.storeHolder = storeHolder;
        this.sheetState = sheetState;
        this.accountValue = mutableState1;
        this.accountValue1 = mutableState2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        qm1 composer2 = (qm1) composer;
        String headline;
        switch (this.kind) {
            case 0:
                int composerChanged = BorderSpec.updateChangedFlags(65);
                UsageTextKt.ComputerFilterHeader(
                        (ArrayList) this.payload,
                        (AccountContext) this.contextHolder,
                        this.email,
                        this.useBrowser,
                        this.sheetState,
                        (SingleArgFunction) this.storeHolder,
                        (ThunkAction) this.accountValue,
                        (ThunkAction) this.accountValue1,
                        composer2,
                        composerChanged
                );
                return zl4.a;
            default:
                // For changed = 2 the second argument is false and bit 0 is 0; for changed = 3
                // both are true.
                int changedTwo = ((Integer) changed).intValue();
                // Skip the body when the composer reports nothing changed
                if (!composer2.U(changedTwo & 1, (changedTwo & 3) != 2)) {
                    composer2.X();
                    return zl4.a;
                }
                AgentBackend agentBackend = (AgentBackend) this.payload;
                headline = "Add account";
                // With backend name N and useBrowser true this yields "Signs in another N account
                // in a browser on " plus the email and a period.
                String subtitle = Helpers.appendTwo(
                        StringBuilders.of("Signs in another ", agentBackend.getName(), " account in a ",
                                this.useBrowser ? "browser" : "terminal", " on "),
                        this.email,
                        "."
                );
                // selected needs the value "add" and enabled needs null, so the row is never both
                // at once.
                boolean selected = Objects2.areEqual((String) ((MutableState) this.accountValue).getValue(), "add");
                boolean enabled = (String) ((MutableState) this.accountValue).getValue() == null;
                boolean changedKey = composer2.j(this.contextHolder) | composer2.i(this.useBrowser) | composer2.j(this.storeHolder) | composer2.j(agentBackend);
                SingleArgFunction sheetState = this.sheetState;
                boolean changedState = changedKey | composer2.h(sheetState);
                Object rememberedCallback = composer2.R();
                // A new callback is built and stored only when an input changed or nothing was
                // remembered yet; otherwise the remembered one is reused across recompositions.
                if (changedState || rememberedCallback == EmptyMarker2.EMPTY) {
                    rememberedCallback = new AddAccountCallback((AppStore) this.storeHolder, agentBackend, this.useBrowser, sheetState, (kotlinx.coroutines.CoroutineScope) this.contextHolder, (MutableState) this.accountValue, (MutableState) this.accountValue1);
                    composer2.n0(rememberedCallback);
                }
                AgentSheetKt.OptionRow(headline, subtitle, "plus", selected, enabled, (ThunkAction) rememberedCallback, composer2, 390, 0);
                return zl4.a;
        }
    }
}
