/*
 * Describes the "review_link_opened" analytics event, which has no fields. Its one property,
 * "source", is always "settings", so every instance is equal to every other and shares one hash
 * value.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ReviewLinkOpened extends AnalyticsEvent {
   /**
    * A shared instance built with the event name, available for callers who do not construct their
    * own.
    */
   public static final AnalyticsEvent$ReviewLinkOpened INSTANCE = new AnalyticsEvent$ReviewLinkOpened("review_link_opened");
   public AnalyticsEvent$ReviewLinkOpened(String s) {
      super(s);
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return Collections.singletonMap("source", ValueFactory.ofString("settings"));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$ReviewLinkOpened;
      }
   }

   @Override
   public String toString() {
      return "ReviewLinkOpened";
   }

   @Override
   public int hashCode() {
      // Constant, matching equals, which treats all instances as equal.
      return 31478131;
   }
}
