/*
 * Describes the "sign_in_started" analytics event for one SignInProvider. It is sent as a single
 * "provider" property, and equality and hashing use only the provider.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$SignInStarted extends AnalyticsEvent {
   private final SignInProvider provider;
   public AnalyticsEvent$SignInStarted(SignInProvider provider) {
      super("sign_in_started");
      this.provider = provider;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Uses the same ResidencyKt._access$getJson conversion as SignInFailed, so both events
      // report providers in the same form.
      return Collections.singletonMap("provider", ResidencyKt._access$getJson(this.provider));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$SignInStarted && this.provider == ((AnalyticsEvent$SignInStarted)other).provider;
      }
   }

   @Override
   public int hashCode() {
      return this.provider.hashCode();
   }

   @Override
   public String toString() {
      return "SignInStarted(provider=" + this.provider + ")";
   }
}
