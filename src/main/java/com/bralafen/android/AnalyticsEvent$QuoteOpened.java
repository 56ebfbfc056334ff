/*
 * Describes the "quote_opened" analytics event, whose single boolean flag is sent as a JSON
 * boolean under "found". Equality and hashing depend only on that flag.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$QuoteOpened extends AnalyticsEvent {
   private final boolean found;
   public AnalyticsEvent$QuoteOpened(boolean found) {
      super("quote_opened");
      this.found = found;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return Collections.singletonMap("found", ValueFactory.ofBoolean(this.found));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$QuoteOpened && this.found == ((AnalyticsEvent$QuoteOpened)other).found;
      }
   }

   @Override
   public int hashCode() {
      // Only two hash values are possible: 1231 when found is true and 1237 when it is false.
      return Boolean.hashCode(this.found);
   }

   @Override
   public String toString() {
      return "QuoteOpened(found=" + this.found + ")";
   }
}
