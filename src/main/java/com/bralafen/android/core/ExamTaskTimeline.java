/*
 * Holds one task's identifier together with optional start and end times, and defines the value
 * semantics and the encoding rules for that record. The constructor takes the presence mask from
 * ExamTaskTimeline$$serializer.deserialize. It requires taskId and sets any timestamp that was not
 * seen to null. write$Self$BralafenAndroid_core is the reverse path, and it leaves out null
 * timestamps unless the output asks for defaults. toString, hashCode and equals all work over the
 * same three fields.
 */
package com.bralafen.android.core;

import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamTaskTimeline$$serializer.class)
public final class ExamTaskTimeline {
   private final String taskId;
   private final Long startMs;
   private final Long endMs;
   public static final ExamTaskTimeline$Companion Companion = new ExamTaskTimeline$Companion();

   // Bit n of seen is set when element n was present in the decoded input.
   public ExamTaskTimeline(int seen, String taskId, Long startMs, Long endMs) {
      // taskId has no default, so a clear bit 1 means the input lacked it;
      // throwMissingFieldException receives the mask and the descriptor to name what is missing.
      if ((seen & 1) == 0) {
         TextField.throwMissingFieldException(seen, 1, ExamTaskTimeline$$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.taskId = taskId;
         // An absent timestamp becomes null, the same value that write$Self omits. Writing and
         // then reading back therefore reproduces an object whose times are null.
         if ((seen & 2) == 0) {
            this.startMs = null;
         } else {
            this.startMs = startMs;
         }

         if ((seen & 4) == 0) {
            this.endMs = null;
         } else {
            this.endMs = endMs;
         }

      }
   }

   public final String getTaskId() {
      return this.taskId;
   }

   public final Long getStartMs() {
      return this.startMs;
   }

   public final Long getEndMs() {
      return this.endMs;
   }

   public static final void write$Self$BralafenAndroid_core(ExamTaskTimeline self, ValueWriter output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.taskId);
      // startMs is emitted only when it is non-null or the output is configured to encode
      // defaults; taskId above is always written because it is required.
      if (output.shouldEncodeElementDefault(serialDesc) || self.startMs != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.startMs);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.endMs != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.endMs);
      }

   }

   @Override
   public final String toString() {
      return "ExamTaskTimeline(taskId=" + this.taskId + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
   }

   @Override
   public final int hashCode() {
      // The result combines the three fields with multiplier 31, and a null timestamp contributes
      // 0. For example, with both times null the result is taskId.hashCode() * 961.
      int result = this.taskId.hashCode();
      result = result * 31 + (this.startMs == null ? 0 : this.startMs.hashCode());
      result = result * 31 + (this.endMs == null ? 0 : this.endMs.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExamTaskTimeline)) {
         return false;
      } else {
         ExamTaskTimeline timeline = (ExamTaskTimeline)other;
         // Fields are compared in declaration order and the method stops at the first mismatch;
         // Objects2.areEqual also covers the nullable timestamps.
         if (!Objects2.areEqual(this.taskId, timeline.taskId)) {
            return false;
         } else if (!Objects2.areEqual(this.startMs, timeline.startMs)) {
            return false;
         } else {
            return Objects2.areEqual(this.endMs, timeline.endMs);
         }
      }
   }
}
