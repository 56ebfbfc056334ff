/*
 * Holds every argument that plansContent needs, so a billing plans section can be passed around as
 * a three-argument composable lambda and run later inside a box scope. The constructor only stores
 * the eighteen values. Each invoke unpacks the scope, composer and change mask and forwards them
 * after the stored fields, in the same order as the constructor. The fields are final, so an
 * instance always renders with the texts, catalog, subscription data and callbacks it was built
 * with; showing different values needs a new instance.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialBillingCatalog;
import com.bralafen.android.core.OfficialBillingCatalogState;
import com.bralafen.android.core.OfficialBillingSubscription;
import com.bralafen.android.core.OfficialBillingSubscriptionState;

import unnamed.BillingHandler;
import unnamed.BoxScope;
import unnamed.CardSectionSource;
import unnamed.Composer;
import unnamed.ComposableFunction2;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

public final class BillingPanelRenderer implements CardSectionSource {
    public final String firstText;
    public final PlanChangeSuccess success;
    public final OfficialBillingCatalog catalog;
    public final OfficialBillingSubscriptionState subscriptionState;
    public final String secondText;
    public final ThunkAction firstAction;
    public final OfficialBillingCatalogState catalogState;
    public final BillingHandler handler;
    public final InviteStore inviteStore;
    public final OfficialBillingSubscription subscription;
    public final boolean firstFlag;
    public final String thirdText;
    public final ThunkAction secondAction;
    public final String fourthText;
    public final String fifthText;
    public final SingleArgFunction onSelect;
    public final boolean secondFlag;
    public final ComposableFunction2 callback;

    public BillingPanelRenderer(String firstText, PlanChangeSuccess success, OfficialBillingCatalog catalog, OfficialBillingSubscriptionState subscriptionState, String secondText, ThunkAction firstAction, OfficialBillingCatalogState catalogState, BillingHandler handler, InviteStore inviteStore, OfficialBillingSubscription subscription, boolean firstFlag, String thirdText, ThunkAction secondAction, String fourthText, String fifthText, SingleArgFunction onSelect, boolean secondFlag, ComposableFunction2 callback) {
        this.firstText = firstText;
        this.success = success;
        this.catalog = catalog;
        this.subscriptionState = subscriptionState;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.catalogState = catalogState;
        this.handler = handler;
        this.inviteStore = inviteStore;
        this.subscription = subscription;
        this.firstFlag = firstFlag;
        this.thirdText = thirdText;
        this.secondAction = secondAction;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.onSelect = onSelect;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    /**
     * Compose passes the box scope, the composer and the changed bitmask as plain Objects. A
     * caller that passes other types gets a ClassCastException from the casts, and a null mask
     * fails when the Integer is unboxed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The order must match the parameter list of plansContent exactly. Several neighbouring
        // parameters share a type (five Strings, two ThunkActions, two booleans), so swapping two
        // of them would still compile but would render the wrong data.
        BillingViewKt.plansContent(this.firstText, this.success, this.catalog, this.subscriptionState, this.secondText, this.firstAction, this.catalogState, this.handler, this.inviteStore, this.subscription, this.firstFlag, this.thirdText, this.secondAction, this.fourthText, this.fifthText, this.onSelect, this.secondFlag, this.callback, scope, composer, changed);
        return unnamed.Unit.INSTANCE;
    }
}
