/*
 * Describes the "notification_opened" analytics event for one NotificationKind. It reports a
 * single "kind" property holding that kind's wire string, and equality and hashing rest on the
 * kind alone.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$NotificationOpened extends AnalyticsEvent {
   private final NotificationKind kind;
   public AnalyticsEvent$NotificationOpened(NotificationKind kind) {
      super("notification_opened");
      this.kind = kind;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // The map has exactly one entry and cannot be modified; a null kind throws as soon as
      // getWire is called.
      return Collections.singletonMap("kind", ValueFactory.ofString(this.kind.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$NotificationOpened && this.kind == ((AnalyticsEvent$NotificationOpened)other).kind;
      }
   }

   @Override
   public int hashCode() {
      return this.kind.hashCode();
   }

   @Override
   public String toString() {
      return "NotificationOpened(kind=" + this.kind + ")";
   }
}
