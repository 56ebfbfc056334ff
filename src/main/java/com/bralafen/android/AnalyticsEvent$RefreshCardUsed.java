/*
 * Describes the "refresh_card_used" analytics event, which pairs a ReferralOutcome with an
 * optional RefreshCardFailure. getProperties always sends "outcome" and adds "error" only when a
 * failure is set; equals, hashCode and toString cover both fields and treat a null error as a
 * normal value.
 */
package com.bralafen.android;

import com.bralafen.android.core.RefreshCardFailure;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import unnamed.NamedValue;
import unnamed.AnimationUtils;
import unnamed.MapBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$RefreshCardUsed extends AnalyticsEvent {
   private final ReferralOutcome outcome;
   private final RefreshCardFailure error;
   public AnalyticsEvent$RefreshCardUsed(ReferralOutcome outcome, RefreshCardFailure error) {
      super("refresh_card_used");
      this.outcome = outcome;
      this.error = error;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // The "outcome" entry is always present, so the result has one or two keys.
      Map<String, JsonPrimitive> properties = Collections.singletonMap("outcome", ValueFactory.ofString(this.outcome.getWire()));
      RefreshCardFailure error = this.error;
      // errorEntry stays null when there is no failure, so listOfNotNull gives plusEntries nothing
      // to add.
      NamedValue errorEntry = null;
      if (error != null) {
         errorEntry = new NamedValue("error", ValueFactory.ofString(error.getWire()));
      }

      // The error entry is only added when an error is present
      return MapBuilder.plusEntries(AnimationUtils.listOfNotNull(errorEntry), properties);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AnalyticsEvent$RefreshCardUsed) {
            AnalyticsEvent$RefreshCardUsed otherEvent = (AnalyticsEvent$RefreshCardUsed)other;
            // error is compared with ==, so two events that both have a null error are equal.
            if (this.outcome == otherEvent.outcome && this.error == otherEvent.error) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // With a null error the hash is just the outcome hash times 31, because the error term adds
      // 0.
      int result = this.outcome.hashCode() * 31;
      RefreshCardFailure error = this.error;
      return result + (error == null ? 0 : error.hashCode());
   }

   @Override
   public String toString() {
      return "RefreshCardUsed(outcome=" + this.outcome + ", error=" + this.error + ")";
   }
}
