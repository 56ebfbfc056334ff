/*
 * Describes the "sign_in_failed" analytics event for one SignInProvider. It always reports the
 * reason as the wire string of SignInFailure.Error, so equality depends only on the provider,
 * while hashCode and toString also include that fixed reason.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.NamedValue;
import unnamed.MapBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ValueFactory;

public final class AnalyticsEvent$SignInFailed extends AnalyticsEvent {
   private final SignInProvider provider;
   public AnalyticsEvent$SignInFailed(SignInProvider provider) {
      super("sign_in_failed");
      this.provider = provider;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return MapBuilder.mapOf(
         new NamedValue[]{
            new NamedValue("provider", ResidencyKt._access$getJson(this.provider)), new NamedValue("reason", ValueFactory.ofString(SignInFailure.Error.getWire()))
         }
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$SignInFailed && this.provider == ((AnalyticsEvent$SignInFailed)other).provider;
      }
   }

   @Override
   public int hashCode() {
      // The reason term is the same constant for every instance, so the hash differs between
      // events only through 31 times the provider's hash.
      return SignInFailure.Error.hashCode() + this.provider.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "SignInFailed(provider=" + this.provider + ", reason=" + SignInFailure.Error + ")";
   }
}
