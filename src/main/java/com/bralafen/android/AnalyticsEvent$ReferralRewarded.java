/*
 * Describes an event whose name is the string passed to the constructor and whose single "side"
 * property is always the wire string of ReferralSide.Inviter. Because no field varies, equals
 * treats any two instances as equal, and hashCode and toString use only that fixed side.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ReferralRewarded extends AnalyticsEvent {
   public AnalyticsEvent$ReferralRewarded(String s) {
      super(s);
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return Collections.singletonMap("side", ValueFactory.ofString(ReferralSide.Inviter.getWire()));
   }

   @Override
   public String toString() {
      return "ReferralRewarded(side=" + ReferralSide.Inviter + ")";
   }

   @Override
   public int hashCode() {
      return ReferralSide.Inviter.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The constructor string plays no part, so instances built with different strings still
         // compare equal.
         return other instanceof AnalyticsEvent$ReferralRewarded;
      }
   }
}
