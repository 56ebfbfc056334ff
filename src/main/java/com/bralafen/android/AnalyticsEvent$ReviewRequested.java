/*
 * Describes the "review_requested" analytics event, which records a prompt count. getProperties
 * sends "prompts" as a JSON number together with a fixed "policy" value of "v2"; equality and
 * hashing use only the count.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.FormatKt;
import unnamed.NamedValue;
import unnamed.MapBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ValueFactory;

public final class AnalyticsEvent$ReviewRequested extends AnalyticsEvent {
   private final int prompts;
   public AnalyticsEvent$ReviewRequested(int prompts) {
      super("review_requested");
      this.prompts = prompts;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // "policy" never varies, so prompts is the only property that differs between events.
      return MapBuilder.mapOf(
         new NamedValue[]{new NamedValue("prompts", ValueFactory.ofInt(this.prompts)), new NamedValue("policy", ValueFactory.ofString("v2"))}
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$ReviewRequested && this.prompts == ((AnalyticsEvent$ReviewRequested)other).prompts;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so prompts=3 hashes to 3.
      return Integer.hashCode(this.prompts);
   }

   @Override
   public String toString() {
      return FormatKt.wrap(this.prompts, "ReviewRequested(prompts=", ")");
   }
}
