/*
 * Starts a billing plan change when a plan is picked, and refuses to start a second one while the
 * first is still running. The MutableState fields are shared with the billing view, and priceId
 * doubles as the "change in progress" marker. The launched coroutine receives the same error, note
 * and priceId states, so it can report its outcome back.
 */
package com.bralafen.android;

import com.bralafen.android.core.OfficialBillingPlan;

import java.util.Locale;

import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class BillingChangePlanAction implements ThunkAction {
    public final OfficialBillingPlan plan;
    public final boolean upgrade;
    public final MutableState selection;
    public final CoroutineScope scope;
    public final MutableState priceId;
    public final MutableState note;
    public final MutableState error;
    public final Locale locale;

    public BillingChangePlanAction(OfficialBillingPlan plan, boolean upgrade, MutableState selection, CoroutineScope scope, MutableState priceId, MutableState note, MutableState error, Locale locale) {
        super();
        this.plan = plan;
        this.upgrade = upgrade;
        this.selection = selection;
        this.scope = scope;
        this.priceId = priceId;
        this.note = note;
        this.error = error;
        this.locale = locale;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared before the pending check, so the picker closes even when the
        // tap is ignored because a change is already running.
        this.selection.setValue(null);
        // a pending price id means a plan change is already running
        if (((String)this.priceId.getValue() == null)) {
            // Storing the plan's price id first marks the change as pending, so a repeat invoke
            // only clears the selection. Clearing note and error keeps messages from an earlier
            // attempt off screen.
            this.priceId.setValue(this.plan.getPriceId());
            this.note.setValue(null);
            this.error.setValue(null);
            // Only the upgrade flag picks the direction: true gives Upgrade and false gives
            // Downgrade.
            BillingPlanChangeDirection upgrade = (this.upgrade ? BillingPlanChangeDirection.Upgrade : BillingPlanChangeDirection.Downgrade);
            BillingViewKt$BillingView$changePlan$1 changePlan = new BillingViewKt$BillingView$changePlan$1(this.plan, upgrade, this.locale, this.error, this.note, this.priceId, null);
            ComposeUtils.launch(this.scope, null, null, changePlan, 3);
        }
        return Unit.value;
    }
}
