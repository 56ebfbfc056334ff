/*
 * Builds list or card content for one of three screens, chosen by mode, when applied to a row or
 * list scope. Nine loosely typed slots hold the inputs, and invoke casts each slot to what its
 * branch expects, so the same field carries different things per mode. Every branch hands the two
 * MutableState values unchanged to the content lambdas it creates, and every branch returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$2;
import com.bralafen.android.CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$3;
import com.bralafen.android.PricesKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.TeamMembership;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.design.CardRows;

import java.util.ArrayList;
import java.util.List;

public final class TeamListContent implements SingleArgFunction {
    // Selects which content this function builds; the slots below hold different values per mode.
    public final byte mode;
    /**
     * In mode 0 this slot holds a SingleArgFunction, in mode 1 an Entry, and in the default branch
     * a TeamStore; a mismatch fails with ClassCastException.
     */
    public final Object store;
    public final Object scope;
    public final Object action;
    public final Object callback;
    public final MutableState teamsFlow;
    public final MutableState teamsFlowAlt;
    public final Object accountStore;
    public final Object extraState;


    /**
     * Typed constructor for the team list; it fixes mode 2, which invoke handles in its default
     * branch.
     */
    public TeamListContent(CoroutineScope scope, ThunkAction callback, ComposableFunction2 action, MutableState teamsFlow, MutableState teamsFlowAlt, MutableState extraState, AccountStore accountStore, TeamStore store) {
        this.mode = 2;
        this.store = store;
        this.scope = scope;
        this.action = action;
        this.callback = callback;
        this.teamsFlow = teamsFlow;
        this.teamsFlowAlt = teamsFlowAlt;
        this.accountStore = accountStore;
        this.extraState = extraState;
    }

    /**
     * General constructor: callers must pass slot values whose types match the casts made for the
     * chosen mode.
     */
    public TeamListContent(Object scope, Object store, Object action, Object accountStore, Object callback, Object extraState, MutableState teamsFlow, MutableState teamsFlowAlt, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.store = store;
        this.action = action;
        this.accountStore = accountStore;
        this.callback = callback;
        this.extraState = extraState;
        this.teamsFlow = teamsFlow;
        this.teamsFlowAlt = teamsFlowAlt;
    }

    @Override
    public Object invoke(Object card) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState teamsFlowAlt = this.teamsFlowAlt;
        MutableState teamsFlow = this.teamsFlow;
        switch (mode) {
            // Adds a single row holding key management content built from the mode 0 slots.
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SingleArgFunction handler = (SingleArgFunction) this.store;
                AppStore appStore = (AppStore) this.action;
                AgentBackend backend = (AgentBackend) this.accountStore;
                ThunkAction thunkAction = (ThunkAction) this.callback;
                AgentAuthMethod method = (AgentAuthMethod) this.extraState;
                CardRows rows = (CardRows) card;
                // Throws NullPointerException early if the scope is null.
                rows.getClass();
                KeyManagementContent content = new KeyManagementContent(coroutineScope, thunkAction, handler, teamsFlow, teamsFlowAlt, appStore, method, backend);
                rows.row(new ComposableLambda(1895448989, true, content));
                return unit;
            }
            // Adds a fixed header item keyed "top", then one item per list element, using key and
            // content functions built over the same list.
            case 1: {
                List list = (List) this.scope;
                Entry entry = (Entry) this.store;
                AppState state = (AppState) this.action;
                String firstText = (String) this.accountStore;
                String secondText = (String) this.callback;
                String thirdText = (String) this.extraState;
                ComposeScope la = (ComposeScope) card;
                la.getClass();
                DialogContentLambda header = new DialogContentLambda(entry, state, firstText, secondText, thirdText, teamsFlow, teamsFlowAlt, (byte) 0);
                ComposeScope.addItem(la, "top", new ComposableLambda(-1013176238, true, header), 2);
                // The item count is read once here, and the same list supplies both the keys and
                // the item content.
                int size = list.size();
                CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$2 keys = new CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$2(list);
                CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$3 itemContent = new CallRowsKt$CallConversationView$lambda$11$1$0$$inlined$itemsIndexed$default$3(list,
                        list);
                la.addEntry(size, null, keys, new ComposableLambda(2039820996, true, itemContent));
                return unit;
            }
            // Covers mode 2 and any other value not handled above.
            default: {
                TeamStore store = (TeamStore) this.store;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ComposableFunction2 handler = (ComposableFunction2) this.action;
                ThunkAction thunkAction = (ThunkAction) this.callback;
                AccountStore accountStore = (AccountStore) this.accountStore;
                MutableState extraState = (MutableState) this.extraState;
                CardRows rows = (CardRows) card;
                rows.getClass();
                // An extra fixed row comes first while the store has not finished loading.
                if (!store.getLoaded()) {
                    rows.row(PricesKt.getLambda$1254148605$app());
                }
                Iterable teams = store.getTeams();
                ArrayList list = new ArrayList<>();
                // Keeps only memberships whose role is not Member, in their original order; for
                // example roles Owner, Member, Admin give two team rows.
                for (Object element : teams) {
                    TeamMembership it = (TeamMembership) element;
                    if (it.getRole() != TeamRole.Member) {
                        list.add(element);
                    }
                }
                int i = 0;
                for (i = 0; i < list.size(); i = i + 1) {
                    // Each kept membership gets its own row carrying the scope, handler, callback
                    // and both states.
                    ComposableLambda composableLambda = new ComposableLambda(2137504580, true, new ComposeContentLambda((TeamMembership) list.get(i), coroutineScope, handler, thunkAction, teamsFlow, teamsFlowAlt));
                    rows.row(composableLambda);
                }
                // The key management row always comes last, after any team rows.
                ComposableLambda composableLambda2 = new ComposableLambda(2014308130, true, new KeyManagementContent(coroutineScope, thunkAction, handler, teamsFlow, teamsFlowAlt, extraState, accountStore, store));
                rows.row(composableLambda2);
                return unit;
            }
        }
    }
}
