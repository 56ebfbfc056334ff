/*
 * Describes the analytics event "marketplace_recommended_opened", which carries a connector string
 * and a RecommendedVia value. getProperties turns both into JSON primitives keyed "connector" and
 * "via", and equals, hashCode and toString compare, hash and print those same two fields.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.ValueFactory;
import unnamed.NamedValue;
import unnamed.MapBuilder;
import unnamed.Objects2;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$MarketplaceRecommendedOpened extends AnalyticsEvent {
   /**
    * Sent unchanged as a JSON string, and compared through Objects2.areEqual rather than ==.
    */
   private final String connector;
   private final RecommendedVia via;
   public AnalyticsEvent$MarketplaceRecommendedOpened(String connector, RecommendedVia via) {
      super("marketplace_recommended_opened");
      this.connector = connector;
      this.via = via;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return MapBuilder.mapOf(
         new NamedValue[]{
            new NamedValue("connector", ValueFactory.ofString(this.connector)), new NamedValue("via", ResidencyKt._access$getJson(this.via))
         }
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnalyticsEvent$MarketplaceRecommendedOpened)) {
         return false;
      } else {
         AnalyticsEvent$MarketplaceRecommendedOpened otherEvent = (AnalyticsEvent$MarketplaceRecommendedOpened)other;
         if (!Objects2.areEqual(this.connector, otherEvent.connector)) {
            return false;
         } else {
            return this.via == otherEvent.via;
         }
      }
   }

   @Override
   public int hashCode() {
      // Connector weighs 31 times via: for connector "ab", the string hash 3105 adds 96255 before
      // via's hash; a null field throws here.
      return this.via.hashCode() + this.connector.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "MarketplaceRecommendedOpened(connector=" + this.connector + ", via=" + this.via + ")";
   }
}
