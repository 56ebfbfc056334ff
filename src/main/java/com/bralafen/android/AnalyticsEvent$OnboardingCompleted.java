/*
 * Describes the "onboarding_completed" analytics event. Its only property, "via", holds the
 * OnboardingVia wire string, and equality and hashing depend solely on that value.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$OnboardingCompleted extends AnalyticsEvent {
   private final OnboardingVia via;
   public AnalyticsEvent$OnboardingCompleted(OnboardingVia via) {
      super("onboarding_completed");
      this.via = via;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Calls getWire on via, so a null via throws here rather than sending an empty property.
      return Collections.singletonMap("via", ValueFactory.ofString(this.via.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$OnboardingCompleted && this.via == ((AnalyticsEvent$OnboardingCompleted)other).via;
      }
   }

   @Override
   public int hashCode() {
      return this.via.hashCode();
   }

   @Override
   public String toString() {
      return "OnboardingCompleted(via=" + this.via + ")";
   }
}
