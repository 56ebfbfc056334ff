/*
 * Fills a CardRows receiver with the rows of one of five team and billing screens, chosen by kind.
 * The seven Object fields are untyped slots whose meaning changes per kind, and each case casts
 * them back. The first two constructors take kind as an argument, and the third fixes it at 4,
 * which invoke handles in the default branch. Each case adds jh0-wrapped row contents or
 * precomputed lambdas in a fixed order, and every case returns zl4.a.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppStore;
import com.bralafen.android.PricesKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.KeyRow;
import com.bralafen.android.core.LinkPaymentMethod;
import com.bralafen.android.core.LinkPaymentMethods;
import com.bralafen.android.core.OfficialBillingCatalog;
import com.bralafen.android.core.OfficialBillingPlan;
import com.bralafen.android.core.OfficialBillingSubscription;
import com.bralafen.android.core.TeamQuota;
import com.bralafen.android.design.CardRows;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TeamRowsBuilder implements SingleArgFunction {
    public final byte kind;
    /**
     * Field names do not describe what each kind stores; for example, kind 2 reads a
     * CoroutineScope from methods and a TeamStore from store. Read the casts in the matching case
     * before changing a constructor call.
     */
    public final Object method;
    public final Object secondCallback;
    public final Object payload;
    public final Object context;
    public final Object store;
    public final Object callback;
    public final Object methods;

    public TeamRowsBuilder(Object methods, Serializable store, Object context, SingleArgFunction callback, SingleArgFunction secondCallback, Object payload, Object method, byte kind) {
        this.kind = kind;
        this.methods = methods;
        this.store = store;
        this.context = context;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.payload = payload;
        this.method = method;
    }

    /**
     * Differs from the first constructor only in parameter order and static types: payload and
     * callback come before the two MutableState slots.
     */
    public TeamRowsBuilder(Object methods, Object store, Object context, Object payload, Object callback, MutableState secondCallback, MutableState method, byte kind) {
        this.kind = kind;
        this.methods = methods;
        this.store = store;
        this.context = context;
        this.payload = payload;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.method = method;
    }

    /**
     * Sets kind 4 and puts the scope in store and the AppStore in context, matching the casts in
     * the default branch.
     */
    public TeamRowsBuilder(LinkPaymentMethods methods, SingleArgFunction callback, kotlinx.coroutines.CoroutineScope scope, AppStore context, ThunkAction thunk, SingleArgFunction secondCallback, LinkPaymentMethod method) {
        this.kind = 4;
        this.methods = methods;
        this.callback = callback;
        this.store = scope;
        this.context = context;
        this.payload = thunk;
        this.secondCallback = secondCallback;
        this.method = method;
    }


    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                CardRows rows = (CardRows) object;
                ArrayList<ValueTriple> entries = (ArrayList) methods;
                ArrayList<AnnotatedValue> pairs = (ArrayList) store;
                List entryItems = (List) context;
                SingleArgFunction entryCallback = (SingleArgFunction) callback;
                SingleArgFunction pairCallback = (SingleArgFunction) secondCallback;
                List pairItems = (List) payload;
                SingleArgFunction pairAction = (SingleArgFunction) this.method;
                // When both lists are empty, one precomputed row is added before the loops, which
                // then add nothing.
                if (entries.isEmpty() && pairs.isEmpty()) {
                    rows.row(PricesKt.getLambda$_602618009$app());
                }
                // Adds one row per triple, passing second, third and first as the three strings in
                // that order, together with the shared entryItems and entryCallback.
                for (ValueTriple entry : entries) {
                    rows.row(new jh0(1356525847, true,
                            new ComposeLambda2((String) entry.second, (String) entry.third, entryItems, (String) entry.first, entryCallback)));
                }
                // Pair rows come after all triple rows, and each gets pairCallback, second, first,
                // pairItems and pairAction.
                for (AnnotatedValue pair : pairs) {
                    rows.row(new jh0(1356525847, true,
                            new ComposeLambda2(pairCallback, (String) pair.second, (String) pair.first, pairItems, pairAction)));
                }
                return zl4.a;
            }
            case 1: {
                CardRows rows = (CardRows) object;
                MutableState keysState = (MutableState) methods;
                MutableState editState = (MutableState) store;
                MutableState selectionState = (MutableState) context;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) payload;
                AppStore appStore = (AppStore) callback;
                MutableState extraState = (MutableState) secondCallback;
                MutableState resultState = (MutableState) this.method;
                // i gives each key row its position, so a list of three keys yields indexes 0, 1
                // and 2.
                int i = 0;
                for (KeyRow row : (List<KeyRow>) keysState.getValue()) {
                    rows.row(new jh0(1827306432, true,
                            new ScreenContentLambda4(i++, row, keysState, editState, selectionState)));
                }
                // The editor row and the final row are always added after the key rows, even when
                // the key list is empty.
                rows.row(new jh0(-726522258, true,
                        new RoutineEditorContent(editState, keysState, (byte) 6)));
                rows.row(new jh0(-1210153449, true,
                        new ComposeLambda2(scope, appStore, editState, extraState, resultState, (byte) 12)));
                return zl4.a;
            }
            case 2: {
                CardRows rows = (CardRows) object;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) methods;
                TeamStore teamStore = (TeamStore) store;
                String label = (String) context;
                AccountStore accountStore = (AccountStore) payload;
                SingleArgFunction action = (SingleArgFunction) callback;
                MutableState firstState = (MutableState) secondCallback;
                MutableState messageState = (MutableState) this.method;
                // A fixed precomputed row comes first, followed by the form row and the account
                // row.
                rows.row(PricesKt.getLambda$1715629443$app());
                rows.row(new jh0(-1161784020, true,
                        new ScreenLambda(scope, action, firstState, messageState, accountStore, teamStore, label)));
                rows.row(new jh0(-1237622581, true,
                        new ScreenLambda3(accountStore, (byte) 26)));
                Object value = messageState.getValue();
                // A message row appears only while messageState holds a non-null value, and that
                // value is read once when the rows are built.
                if (value != null) {
                    rows.row(new jh0(1595167935, true,
                            new QueryLambda((String) value, (byte) 5)));
                }
                return zl4.a;
            }
            case 3: {
                CardRows rows = (CardRows) object;
                TeamStore teamStore = (TeamStore) methods;
                String message = (String) store;
                String label = (String) context;
                SingleArgFunction firstAction = (SingleArgFunction) callback;
                SingleArgFunction secondAction = (SingleArgFunction) secondCallback;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) payload;
                Context ctx = (Context) this.method;
                // Until billing is loaded, only one precomputed row is added and nothing below
                // runs.
                if (!teamStore.getBillingLoaded()) {
                    rows.row(PricesKt.getLambda$1060464186$app());
                    return zl4.a;
                }
                if (message != null) {
                    rows.row(new jh0(-2084573939, true,
                            new QueryLambda(message, (byte) 6)));
                }
                rows.row(new jh0(-2134010159, true,
                        new ComposeContentLambda(teamStore, label, firstAction, secondAction, scope, ctx, (byte) 6)));
                TeamQuota quota = teamStore.getQuota();
                if (quota != null) {
                    // Clamps the used percentage into the range 0 to 100, so a reported 130 shows
                    // as 100 and -5 shows as 0.
                    double usedPercent = MathUtils.clampDouble(quota.getUsedPercent(), 0.0, 100.0);
                    rows.row(new jh0(-2098951228, true, new QuotaUsageContent(quota, usedPercent)));
                    // The credits row is added only for a positive cents amount, so zero or
                    // negative credits add nothing.
                    if (quota.getCreditsCents() > 0) {
                        rows.row(new jh0(921199305, true,
                                new ScreenLambda3(quota, (byte) 28)));
                    }
                }
                List<String> active = ov4.I(new String[]{"trialing", "active", "past_due"});
                OfficialBillingSubscription sub = teamStore.getBillingSubscription();
                // With no subscription, ee0.k0 receives null as the status.
                boolean isActive = ee0.k0(active, sub != null ? sub.getStatus() : null);
                OfficialBillingCatalog catalog = teamStore.getBillingCatalog();
                // Plan rows appear only for an owner, and only when isActive is false and the
                // catalog exists and reports itself configured.
                if (teamStore.isOwner() && !isActive && catalog != null && catalog.getConfigured()) {
                    List<String> order = ov4.I(new String[]{"team_pro", "team_max", "team_ultra"});
                    List<OfficialBillingPlan> plans = catalog.getPlans();
                    java.util.Comparator<OfficialBillingPlan> comp =
                            java.util.Comparator.comparingInt(p -> order.indexOf(p.getPlan()));
                    // Rows are added in the order that ee0.J0 returns for the plans and this
                    // comparator.
                    for (OfficialBillingPlan plan : (List<OfficialBillingPlan>) ee0.J0(plans, comp)) {
                        rows.row(new jh0(-93234892, true,
                                new ScreenLambda(scope, firstAction, secondAction, ctx, teamStore, plan, label)));
                    }
                }
                return zl4.a;
            }
            default: {
                CardRows rows = (CardRows) object;
                LinkPaymentMethods paymentMethods = (LinkPaymentMethods) methods;
                SingleArgFunction firstAction = (SingleArgFunction) callback;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) store;
                AppStore appStore = (AppStore) context;
                ThunkAction thunk = (ThunkAction) payload;
                SingleArgFunction secondAction = (SingleArgFunction) secondCallback;
                LinkPaymentMethod paymentMethod = (LinkPaymentMethod) this.method;
                // Kind 4 adds a single payment-method row that receives all seven stored values.
                rows.row(new jh0(2020872873, true,
                        new ScreenLambda(paymentMethods, firstAction, scope, appStore, thunk, secondAction, paymentMethod)));
                return zl4.a;
            }
        }
    }
}
