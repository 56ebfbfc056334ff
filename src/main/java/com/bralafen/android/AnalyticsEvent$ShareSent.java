/*
 * Describes the "share_sent" analytics event, which records the outcome, file count, whether text
 * was included, a "recent" flag and an optional ShareError. getProperties builds the outcome
 * entry, adds "error" only when one is present, then merges in "files", "text" and "recent".
 * equals and hashCode cover all five fields in declaration order, and a null error counts as a
 * value.
 */
package com.bralafen.android;

import java.util.Collections;
import java.util.Map;

import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.AnimationUtils;
import unnamed.MapBuilder;
import unnamed.NamedValue;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ValueFactory;

public final class AnalyticsEvent$ShareSent extends AnalyticsEvent {
   private final ShareOutcome outcome;
   private final int files;
   private final boolean text;
   private final boolean recent;
   private final ShareError error;
   public AnalyticsEvent$ShareSent(ShareOutcome outcome, int files, boolean text, boolean recent, ShareError error) {
      super("share_sent");
      this.outcome = outcome;
      this.files = files;
      this.text = text;
      this.recent = recent;
      this.error = error;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      // Unlike error, outcome is converted through ResidencyKt._access$getJson rather than
      // getWire.
      Map<String, JsonPrimitive> properties = Collections.singletonMap("outcome", ResidencyKt._access$getJson(this.outcome));
      ShareError error = this.error;
      NamedValue errorEntry = null;
      if (error != null) {
         errorEntry = new NamedValue("error", ValueFactory.ofString(error.getWire()));
      }

      // The error entry is only added when an error is present
      Map<String, JsonPrimitive> withError = MapBuilder.plusEntries(AnimationUtils.listOfNotNull(errorEntry), properties);
      // These three entries are always present, whatever the outcome.
      Map<String, JsonPrimitive> details = MapBuilder.mapOf(
         new NamedValue[]{
            new NamedValue("files", ValueFactory.ofInt(this.files)),
            new NamedValue("text", ValueFactory.ofBoolean(this.text)),
            new NamedValue("recent", ValueFactory.ofBoolean(this.recent))
         }
      );
      // The two maps share no keys, so the merge loses nothing: the result has five entries with
      // an error and four without.
      return MapBuilder.plusMap(withError, details);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnalyticsEvent$ShareSent)) {
         return false;
      } else {
         AnalyticsEvent$ShareSent otherEvent = (AnalyticsEvent$ShareSent)other;
         // Fields are checked in declaration order, and equality holds only when all five match.
         if (this.outcome != otherEvent.outcome) {
            return false;
         } else if (this.files != otherEvent.files) {
            return false;
         } else if (this.text != otherEvent.text) {
            return false;
         } else if (this.recent != otherEvent.recent) {
            return false;
         } else {
            return this.error == otherEvent.error;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.outcome.hashCode() * 31;
      // Starts from 31 times the outcome hash and folds in files, text and recent in that order,
      // each step using 31 as the multiplier.
      int combined = FormatKt.hashBoolean(FormatKt.hashBoolean(Helpers.hashInt(this.files, result, 31), 31, this.text), 31, this.recent);
      ShareError error = this.error;
      // A null error adds 0, so events without an error hash on the first four fields alone.
      return combined + (error == null ? 0 : error.hashCode());
   }

   @Override
   public String toString() {
      return "ShareSent(outcome=" + this.outcome + ", files=" + this.files + ", text=" + this.text + ", recent=" + this.recent
            + ", error=" + this.error + ")";
   }
}
