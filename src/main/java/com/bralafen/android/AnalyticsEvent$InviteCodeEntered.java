/*
 * Records an invite_code_entered event with a referral outcome and an optional attribution
 * failure. getProperties always has "outcome" from the outcome's wire string, and adds an "error"
 * entry from the failure's wire string only when a failure is present. equals and hashCode use
 * both fields, with a null failure hashing as 0.
 */
package com.bralafen.android;

import com.bralafen.android.core.InviteAttributionFailure;

import java.util.Collections;
import java.util.Map;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$InviteCodeEntered extends AnalyticsEvent {
    private final com.bralafen.android.ReferralOutcome outcome;
    private final InviteAttributionFailure error;

    public AnalyticsEvent$InviteCodeEntered(com.bralafen.android.ReferralOutcome outcome, InviteAttributionFailure error) {
        super("invite_code_entered");
        this.outcome = outcome;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$InviteCodeEntered)) {
            return false;
        }
        AnalyticsEvent$InviteCodeEntered that = (AnalyticsEvent$InviteCodeEntered) obj;
        // Both fields are compared by reference, so a null error equals only another null error.
        return this.outcome == that.outcome && this.error == that.error;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        JsonPrimitive outcomeValue = ElementFactory.ofString(this.outcome.getWire());
        Map<String, JsonPrimitive> base = Collections.singletonMap("outcome", outcomeValue);
        // Left null when there is no failure, so no error entry is built; MapUtil.plus then
        // combines the result with the outcome map from above.
        AnnotatedValue errorAnnotated = null;
        if (this.error != null) {
            JsonPrimitive wireValue = ElementFactory.ofString(this.error.getWire());
            errorAnnotated = new AnnotatedValue("error", wireValue);
        }
        return MapUtil.plus(AnimationUtils.mapOfNotNull(errorAnnotated), base);
    }

    @Override
    public final int hashCode() {
        int result = this.outcome.hashCode();
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "InviteCodeEntered(outcome=" + this.outcome + ", error=" + this.error + ")";
    }
}
