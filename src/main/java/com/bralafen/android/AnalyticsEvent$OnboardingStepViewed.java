/*
 * Describes the "onboarding_step_viewed" analytics event for one OnboardingStep. It is reported as
 * a single "step" property holding the step's wire string, and equality and hashing use only that
 * step.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$OnboardingStepViewed extends AnalyticsEvent {
   private final OnboardingStep step;
   public AnalyticsEvent$OnboardingStepViewed(OnboardingStep step) {
      super("onboarding_step_viewed");
      this.step = step;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Calls getWire on step, so a null step throws; the resulting one-entry map cannot be
      // modified.
      return Collections.singletonMap("step", ValueFactory.ofString(this.step.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$OnboardingStepViewed && this.step == ((AnalyticsEvent$OnboardingStepViewed)other).step;
      }
   }

   @Override
   public int hashCode() {
      return this.step.hashCode();
   }

   @Override
   public String toString() {
      return "OnboardingStepViewed(step=" + this.step + ")";
   }
}
