/*
 * Describes the "review_request_failed" analytics event. The ReviewFailure is sent as an "error"
 * property holding its wire string, and equality and hashing depend only on that failure.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.ValueFactory;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$ReviewRequestFailed extends AnalyticsEvent {
   private final ReviewFailure error;
   public AnalyticsEvent$ReviewRequestFailed(ReviewFailure error) {
      super("review_request_failed");
      this.error = error;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Calls getWire on error, so a null error throws rather than producing an empty entry.
      return Collections.singletonMap("error", ValueFactory.ofString(this.error.getWire()));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AnalyticsEvent$ReviewRequestFailed && this.error == ((AnalyticsEvent$ReviewRequestFailed)other).error;
      }
   }

   @Override
   public int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return "ReviewRequestFailed(error=" + this.error + ")";
   }
}
