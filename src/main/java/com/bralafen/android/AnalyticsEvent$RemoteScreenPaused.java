/*
 * Describes the "remote_screen_paused" analytics event for one AnalyticsScreen. It sends a single
 * "screen" property holding that screen's wire string, and equality and hashing use only the
 * screen.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$RemoteScreenPaused extends AnalyticsEvent {
   private final AnalyticsScreen screen;
   public AnalyticsEvent$RemoteScreenPaused(AnalyticsScreen screen) {
      super("remote_screen_paused");
      this.screen = screen;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Uses getWire, unlike ScreenViewed, which converts its screen through
      // ResidencyKt._access$getJson.
      return Collections.singletonMap("screen", ValueFactory.ofString(this.screen.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$RemoteScreenPaused && this.screen == ((AnalyticsEvent$RemoteScreenPaused)other).screen;
      }
   }

   @Override
   public int hashCode() {
      return this.screen.hashCode();
   }

   @Override
   public String toString() {
      return "RemoteScreenPaused(screen=" + this.screen + ")";
   }
}
