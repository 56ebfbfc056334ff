/*
 * Holds an exam's total duration in milliseconds and its list of per-task timelines, along with
 * the encoding rules and value semantics. The constructor takes the presence mask from
 * ExamTimeline$$serializer and falls back to 0 and EmptyList.INSTANCE for missing elements.
 * write$Self$BralafenAndroid_core omits fields equal to those defaults unless the output asks for
 * defaults. The static $childSerializers array is shared with the serializer, and only its slot 1,
 * the lazily created tasks serializer, is read.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListElementLambda;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamTimeline$$serializer.class)
public final class ExamTimeline {
   private final long totalMs;
   private final List<ExamTaskTimeline> tasks;
   public static final ExamTimeline$Companion Companion = new ExamTimeline$Companion();
   /**
    * Indexed by element position; slot 0 is null because totalMs uses LongSerializer directly and
    * never reads it.
    */
   static final Lazy[] $childSerializers;

   // Bit n of seen is set when element n was present in the decoded input.
   public ExamTimeline(int seen, long totalMs, List tasks) {
      if ((seen & 1) == 0) {
         this.totalMs = 0L;
      } else {
         this.totalMs = totalMs;
      }

      if ((seen & 2) == 0) {
         // A missing tasks element becomes EmptyList.INSTANCE rather than null, so getTasks() and
         // hashCode() can use the list without a null check.
         this.tasks = EmptyList.INSTANCE;
      } else {
         this.tasks = tasks;
      }

   }

   public final long getTotalMs() {
      return this.totalMs;
   }

   public final List<ExamTaskTimeline> getTasks() {
      return this.tasks;
   }

   public static final void write$Self$BralafenAndroid_core(ExamTimeline self, ValueWriter output, SerialDescriptor serialDesc) {
      // A zero total is skipped unless defaults are requested; decoding then restores 0 through
      // the constructor, so the round trip keeps the value.
      if (output.shouldEncodeElementDefault(serialDesc) || self.totalMs != 0L) {
         output.encodeLongElement(serialDesc, 0, self.totalMs);
      }

      // The list is written unless Objects2.areEqual reports it equal to EmptyList.INSTANCE, the
      // same value the constructor substitutes when the element is absent.
      if (output.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(self.tasks, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(serialDesc, 1, (DeserializationStrategy)$childSerializers[1].getValue(), self.tasks);
      }

   }

   @Override
   public final String toString() {
      return "ExamTimeline(totalMs=" + this.totalMs + ", tasks=" + this.tasks + ")";
   }

   @Override
   public final int hashCode() {
      // Starts from Long.hashCode(totalMs) and folds in the list hash with multiplier 31.
      int result = Long.hashCode(this.totalMs);
      result = result * 31 + this.tasks.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExamTimeline)) {
         return false;
      } else {
         ExamTimeline timeline = (ExamTimeline)other;
         if (this.totalMs != timeline.totalMs) {
            return false;
         } else {
            return Objects2.areEqual(this.tasks, timeline.tasks);
         }
      }
   }

   static {
      // The factory builds the tasks serializer when the Lazy in slot 1 is first read.
      ListElementLambda tasksSerializerFactory = new ListElementLambda((byte) 10);
      // LazyThreadSafetyMode.PUBLICATION governs first access, and later getValue() calls return
      // the stored serializer.
      $childSerializers = new Lazy[]{null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, tasksSerializerFactory)};
   }
}
