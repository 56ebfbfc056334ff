/*
 * Holds every value the subscription panel needs and draws that panel when Compose calls it with a
 * Composer. Both invoke arguments come from Compose: p0 is the Composer and p1 is the changed
 * mask, which is cast but not passed on. The constructor captures the values once, and each
 * recomposition reuses them unchanged.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialBillingCatalogState;
import com.bralafen.android.core.OfficialBillingSubscriptionState;

import unnamed.BillingHandler;
import unnamed.ComposableFunction2;
import unnamed.Composer;
import androidx.compose.ui.Modifier;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BillingSubscriptionCallback implements ComposableFunction2 {
    public final OfficialBillingCatalogState catalog;
    public final OfficialBillingSubscriptionState subscription;
    public final String header;
    public final String description;
    public final PlanChangeSuccess successResult;
    public final String note;
    public final String buttonText;
    public final BillingHandler sheet;
    public final ThunkAction onSubmit;
    public final SingleArgFunction onSelect;
    public final InviteStore invites;
    public final String tag;
    public final ThunkAction onRetry;
    public final ComposableFunction2 onAction;
    public final Modifier modifier;
    public final boolean flag;

    public BillingSubscriptionCallback(OfficialBillingCatalogState catalog, OfficialBillingSubscriptionState subscription, String header, String description, PlanChangeSuccess successResult, String note, String buttonText, BillingHandler sheet, ThunkAction onSubmit, SingleArgFunction onSelect, InviteStore invites, String tag, ThunkAction onRetry, ComposableFunction2 onAction, Modifier modifier, int flags) {
        super();
        this.catalog = catalog;
        this.subscription = subscription;
        this.header = header;
        this.description = description;
        this.successResult = successResult;
        this.note = note;
        this.buttonText = buttonText;
        this.sheet = sheet;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.invites = invites;
        this.tag = tag;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.modifier = modifier;
        // Any nonzero flags value becomes true. For example, both 1 and 4 give true, and 0 gives
        // false. Invoke turns it back into 1 or 0 as the first argument to subscriptionPanel.
        this.flag = (flags != 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        @SuppressWarnings("unused") int changed = (int)p1;
        // The local named onSubmit is the Composer taken from p0. It is passed as the seventh
        // argument, between sheet and modifier.
        Composer onSubmit = (Composer)p0;
        SingleArgFunction onAction = this.onSelect;
        ComposableFunction2 onCallback = this.onAction;
        // The argument order here does not follow the constructor order. Any change to
        // subscriptionPanel's parameter list has to be matched position by position in this call.
        BillingViewKt.subscriptionPanel(this.flag ? 1 : 0, this.onSubmit, this.onRetry, onAction, onCallback, this.sheet, onSubmit, this.modifier, this.invites, this.successResult, this.catalog, this.subscription, this.header, this.description, this.note, this.buttonText, this.tag);
        return Unit.value;
    }
}
