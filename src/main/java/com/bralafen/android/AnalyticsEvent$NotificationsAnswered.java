/*
 * Describes the "notifications_answered" analytics event, which records whether a prompt was
 * granted and which PromptSource raised it. getProperties emits "granted" as a JSON boolean and
 * "source" as the source's wire string; equals, hashCode and toString use the same pair.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.ValueFactory;
import unnamed.NamedValue;
import unnamed.MapBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$NotificationsAnswered extends AnalyticsEvent {
   private final boolean granted;
   private final PromptSource source;
   public AnalyticsEvent$NotificationsAnswered(boolean granted, PromptSource source) {
      super("notifications_answered");
      this.granted = granted;
      this.source = source;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return MapBuilder.mapOf(
         new NamedValue[]{
            new NamedValue("granted", ValueFactory.ofBoolean(this.granted)), new NamedValue("source", ValueFactory.ofString(this.source.getWire()))
         }
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AnalyticsEvent$NotificationsAnswered) {
            AnalyticsEvent$NotificationsAnswered otherEvent = (AnalyticsEvent$NotificationsAnswered)other;
            // Both fields must match, and source is compared by reference with ==.
            if (this.granted == otherEvent.granted && this.source == otherEvent.source) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so granted=true adds 38161 to the
      // source's hash.
      return this.source.hashCode() + Boolean.hashCode(this.granted) * 31;
   }

   @Override
   public String toString() {
      return "NotificationsAnswered(granted=" + this.granted + ", source=" + this.source + ")";
   }
}
