/*
 * Describes the "screen_viewed" analytics event for one AnalyticsScreen. The screen is sent as a
 * single "screen" property and is the only input to equality and hashing.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ScreenViewed extends AnalyticsEvent {
   private final AnalyticsScreen screen;
   public AnalyticsEvent$ScreenViewed(AnalyticsScreen screen) {
      super("screen_viewed");
      this.screen = screen;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // The screen is converted through ResidencyKt._access$getJson rather than getWire, unlike
      // RemoteScreenPaused.
      return Collections.singletonMap("screen", ResidencyKt._access$getJson(this.screen));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$ScreenViewed && this.screen == ((AnalyticsEvent$ScreenViewed)other).screen;
      }
   }

   @Override
   public int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public String toString() {
      return "ScreenViewed(screen=" + this.screen + ")";
   }
}
