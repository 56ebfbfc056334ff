/*
 * Converts ExamTimeline values to and from a structured encoding as two elements: totalMs, a long,
 * and tasks, a list of ExamTaskTimeline. deserialize walks the elements the decoder reports, sets
 * a bit per element seen and passes the mask to the ExamTimeline constructor to fill defaults. The
 * tasks serializer is not built here. It is fetched from the lazily initialised
 * ExamTimeline.$childSerializers slot 1 each time it is needed. serialize delegates the element
 * writing to ExamTimeline.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.Logger2;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class ExamTimeline$$serializer implements GeneratedSerializer<ExamTimeline> {
   /**
    * Shared stateless instance, returned by ExamTimeline$Companion.serializer().
    */
   public static final ExamTimeline$$serializer INSTANCE = new ExamTimeline$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final DeserializationStrategy[] childSerializers() {
      Lazy[] lazySerializers = ExamTimeline.$childSerializers;
      // Element 0 uses the plain Long serializer; element 1 comes from the lazy slot, whose value
      // is created on first getValue().
      return new DeserializationStrategy[]{LongSerializer.INSTANCE, (DeserializationStrategy)lazySerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ExamTimeline$$serializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = ExamTimeline.$childSerializers;
      // totalMs is primitive, so it starts at 0L; the constructor replaces it with 0L anyway when
      // bit 1 is not set.
      long totalMs = 0L;
      boolean reading = true;
      int seen = 0;
      List tasks = null;

      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            totalMs = reader.decodeLongElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            // The list decoded so far is passed as the previous value; the list serializer is the
            // same lazy instance used when writing.
            tasks = (List)reader.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), tasks);
            seen |= 2;
            break;
         default:
            // An index outside -1, 0 and 1 throws through Logger2.throwUnknownFieldException.
            Logger2.throwUnknownFieldException(index);
            return null;
         }
      }

      reader.endStructure(descriptor);
      // For example, input with only tasks yields seen = 2, so totalMs ends as 0 and tasks keeps
      // the decoded list.
      return new ExamTimeline(seen, totalMs, tasks);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ExamTimeline timeline = (ExamTimeline)value;
      SerialDescriptor descriptor = ExamTimeline$$serializer.descriptor;
      ValueWriter writer = encoder.beginStructure(descriptor);
      ExamTimeline.write$Self$BralafenAndroid_core(timeline, writer, descriptor);
      writer.endStructure(descriptor);
   }

   static {
      FrameState generatedDescriptor = new FrameState("com.bralafen.android.core.ExamTimeline", INSTANCE, 2);
      // Both elements are flagged true because the constructor supplies defaults for both: 0 for
      // totalMs and EmptyList.INSTANCE for tasks.
      generatedDescriptor.addElement("totalMs", true);
      generatedDescriptor.addElement("tasks", true);
      descriptor = generatedDescriptor;
   }
}
