/*
 * Holds one execution of a routine, as decoded by RoutineRun$$serializer, and turns its status
 * string into display text. The constructor validates the decoded bit mask, requiring id,
 * routineId, botId and status and defaulting createdAt to 0 and the three nullable fields to null.
 * write$Self$BralafenAndroid_core skips those same defaults on output unless the writer requests
 * them. RoutineListing.summary uses getLabel and isActive to pick and describe a run. For pending
 * runs, getLabel reads the system clock and default time zone, so its result can change between
 * calls.
 */
package com.bralafen.android.core;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import unnamed.AnimationUtils;
import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = RoutineRun$$serializer.class)
public final class RoutineRun {
   public static final RoutineRun$Companion Companion = new RoutineRun$Companion();
   private final String id;
   private final String routineId;
   private final String botId;
   private final String status;
   private final long createdAt;
   private final Long finishedAt;
   private final String detail;
   /**
    * Retry time in epoch milliseconds, compared against System.currentTimeMillis in getLabel; it
    * is null when the input lacks it.
    */
   private final Long notBefore;

   // seen0 is a bit mask of the fields present in the decoded input.
   public RoutineRun(int seen0, String _id, String _routineId, String _botId, String _status, long _createdAt, Long _finishedAt, String _detail, Long _notBefore) {
      // 15 covers bits 1, 2, 4 and 8, the four required strings. For example, seen0 = 7 (status
      // missing) gives 7 & 15 = 7, so decoding fails; throw null runs only if the reporting call
      // returns.
      if (15 != (seen0 & 15)) {
         TextField.throwMissingFields(seen0, 15, RoutineRun$$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = _id;
      this.routineId = _routineId;
      this.botId = _botId;
      this.status = _status;
      // Each optional field takes its default whenever its bit is unset, regardless of the value
      // passed in.
      if ((seen0 & 16) == 0) {
         this.createdAt = 0L;
      } else {
         this.createdAt = _createdAt;
      }

      if ((seen0 & 32) == 0) {
         this.finishedAt = null;
      } else {
         this.finishedAt = _finishedAt;
      }

      if ((seen0 & 64) == 0) {
         this.detail = null;
      } else {
         this.detail = _detail;
      }

      if ((seen0 & 128) == 0) {
         this.notBefore = null;
         return;
      }
      this.notBefore = _notBefore;
   }

   public static final void write$Self$BralafenAndroid_core(RoutineRun self, ValueWriter output, SerialDescriptor descriptor) {
      String id = self.id;
      Long notBefore = self.notBefore;
      String detail = self.detail;
      Long finishedAt = self.finishedAt;
      long createdAt = self.createdAt;
      output.writeString(descriptor, 0, id);
      output.writeString(descriptor, 1, self.routineId);
      output.writeString(descriptor, 2, self.botId);
      output.writeString(descriptor, 3, self.status);
      // optional fields are only written when defaults are encoded or they differ from their default
      if (output.hasField(descriptor) || createdAt != 0L) {
         output.writeLong(descriptor, 4, createdAt);
      }

      if (output.hasField(descriptor) || finishedAt != null) {
         output.writeGroup(descriptor, 5, LongSerializer.INSTANCE, finishedAt);
      }

      if (output.hasField(descriptor) || detail != null) {
         output.writeGroup(descriptor, 6, BuiltinSerializers.INSTANCE, detail);
      }

      if (output.hasField(descriptor) || notBefore != null) {
         output.writeGroup(descriptor, 7, LongSerializer.INSTANCE, notBefore);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RoutineRun)) {
         return false;
      }
      RoutineRun run = (RoutineRun) other;
      // Every field is compared, createdAt by primitive equality, in the order hashCode combines
      // them.
      if (!Objects2.areEqual(this.id, run.id)) {
         return false;
      }
      if (!Objects2.areEqual(this.routineId, run.routineId)) {
         return false;
      }
      if (!Objects2.areEqual(this.botId, run.botId)) {
         return false;
      }
      if (!Objects2.areEqual(this.status, run.status)) {
         return false;
      }
      if (this.createdAt != run.createdAt) {
         return false;
      }
      if (!Objects2.areEqual(this.finishedAt, run.finishedAt)) {
         return false;
      }
      if (!Objects2.areEqual(this.detail, run.detail)) {
         return false;
      }
      if (!Objects2.areEqual(this.notBefore, run.notBefore)) {
         return false;
      }
      return true;
   }

   /**
    * Maps known statuses to fixed English labels; RoutineListing.summary passes these labels
    * through getString.
    */
   public final String getLabel() {
      String status = this.status;
      switch (status) {
         case "interrupted":
            return "Interrupted";
         case "failed":
            return "Failed";
         // A notBefore at or before now gives "Retrying", and no notBefore gives "Queued". A
         // future notBefore is formatted as a short local time in the system zone and passed with
         // "Retrying at " to BoxLayout.concat.
         case "pending": {
            Long notBefore = this.notBefore;
            if (notBefore != null) {
               long retryAt = notBefore.longValue();
               if (retryAt <= System.currentTimeMillis()) {
                  return "Retrying";
               }
               return BoxLayout.concat("Retrying at ",
                     Instant.ofEpochMilli(retryAt).atZone(ZoneId.systemDefault()).toLocalTime()
                           .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
            }
            return "Queued";
         }
         case "recovering":
            return "Resuming after restart";
         case "starting":
            return "Starting";
         case "running":
            return "Running";
         default:
            break;
      }

      // Unknown statuses are shown with their first letter capitalised.
      if (status.length() > 0) {
         // Example: "paused" becomes "Paused", while an empty status skips this branch and is
         // returned as is.
         String first = String.valueOf(status.charAt(0)).toUpperCase(Locale.ROOT);
         return first + status.substring(1);
      }
      return status;
   }

   public final String getRoutineId() {
      return this.routineId;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public final int hashCode() {
      // Fields are combined in declaration order with multiplier 31, and each nullable field
      // contributes 0 when null.
      int result = this.id.hashCode() * 31;
      result = FormatKt.addHash(this.routineId, result, 31);
      result = FormatKt.addHash(this.botId, result, 31);
      result = FormatKt.addHash(this.status, result, 31);
      result = BoxLayout.addLongHash(this.createdAt, result, 31);
      Long finishedAt = this.finishedAt;
      result = (result + (finishedAt == null ? 0 : finishedAt.hashCode())) * 31;
      String detail = this.detail;
      result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
      Long notBefore = this.notBefore;
      return result + (notBefore != null ? notBefore.hashCode() : 0);
   }

   /**
    * Only these four statuses count as in progress; failed, interrupted and unrecognised statuses
    * do not.
    */
   public final boolean isActive() {
      return AnimationUtils.listOf(new String[]{"pending", "starting", "running", "recovering"}).contains(this.status);
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order.
      StringBuilder builder = BoxLayout.newBuilder("RoutineRun(id=", this.id, ", routineId=", this.routineId, ", botId=");
      Helpers.appendAll(builder, this.botId, ", status=", this.status, ", createdAt=");
      return builder.append(this.createdAt).append(", finishedAt=").append(this.finishedAt).append(", detail=")
            .append(this.detail).append(", notBefore=").append(this.notBefore).append(")").toString();
   }
}
