/*
 * Holds one plan card's plan, its state flags and its callbacks, and draws the card through
 * planCard when Compose calls it with a Composer. The second invoke argument is the changed mask
 * and is cast but not used.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialBillingPlan;

import unnamed.ComposableFunction2;
import unnamed.Composer;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BillingViewCallback implements ComposableFunction2 {
    public final OfficialBillingPlan plan;
    public final boolean enabled;
    public final boolean expanded;
    public final PlanCardAction action;
    public final boolean visible;
    public final boolean loading;
    public final ThunkAction onConfirm;
    public final SingleArgFunction onDismiss;
    public final boolean compact;

    public BillingViewCallback(OfficialBillingPlan plan, boolean compact, boolean expanded, PlanCardAction action, boolean loading, boolean visible, ThunkAction onConfirm, SingleArgFunction onDismiss, int flags) {
        super();
        this.plan = plan;
        this.enabled = compact;
        this.expanded = expanded;
        this.action = action;
        this.visible = loading;
        this.loading = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        // A nonzero flags value makes compact true. Invoke passes compact to planCard as 1 or 0.
        this.compact = (flags != 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        @SuppressWarnings("unused") int changed = (int)p1;
        Composer onDismiss = (Composer)p0;
        // The Composer taken from p0 is passed fourth, after the two callbacks.
        BillingViewKt.planCard(this.compact ? 1 : 0, this.onConfirm, this.onDismiss, onDismiss, this.action, this.plan, this.enabled, this.expanded, this.visible, this.loading);
        return Unit.value;
    }
}
