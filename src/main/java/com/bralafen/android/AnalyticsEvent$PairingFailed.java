/*
 * Describes the "pairing_failed" analytics event. The PairingFailure reason is sent as one
 * "reason" property holding its wire string, and two events are equal when their reasons are the
 * same reference.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$PairingFailed extends AnalyticsEvent {
   private final PairingFailure reason;
   public AnalyticsEvent$PairingFailed(PairingFailure reason) {
      super("pairing_failed");
      this.reason = reason;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Calls getWire on reason, so a null reason throws; the map always holds exactly this one
      // key.
      return Collections.singletonMap("reason", ValueFactory.ofString(this.reason.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$PairingFailed && this.reason == ((AnalyticsEvent$PairingFailed)other).reason;
      }
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "PairingFailed(reason=" + this.reason + ")";
   }
}
