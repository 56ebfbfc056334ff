/*
 * Converts ExamTaskTimeline values to and from a structured encoding as three ordered elements:
 * taskId, startMs and endMs. deserialize reads elements in whatever order the decoder reports them
 * and records each one it sees in a bit mask. It then passes that mask to the ExamTaskTimeline
 * constructor, which applies defaults and enforces the required field. serialize opens a structure
 * and hands the writing to ExamTaskTimeline.write$Self$BralafenAndroid_core. Both directions share
 * the static descriptor, whose element order fixes the indices 0, 1 and 2 used here.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Logger2;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ValueWriter;

@Serializable
public final class ExamTaskTimeline$$serializer implements GeneratedSerializer<ExamTaskTimeline> {
   /**
    * Shared stateless instance; ExamTaskTimeline$Companion.serializer() returns it and the
    * descriptor's constructor receives it.
    */
   public static final ExamTaskTimeline$$serializer INSTANCE = new ExamTaskTimeline$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final DeserializationStrategy[] childSerializers() {
      // One shared Long serializer backs both nullable timestamp slots, so startMs and endMs are
      // handled identically.
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      DeserializationStrategy startSerializer = BorderSpec.nullable(longSerializer);
      DeserializationStrategy endSerializer = BorderSpec.nullable(longSerializer);
      // The array order must match the descriptor's element indices: 0 is the string taskId, and 1
      // and 2 are the nullable Longs.
      return new DeserializationStrategy[]{BuiltinSerializers.INSTANCE, startSerializer, endSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ExamTaskTimeline$$serializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      String taskId = null;
      Long startMs = null;
      Long endMs = null;

      // Loops until the reader returns -1, so elements may arrive in any order or be missing
      // entirely.
      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            taskId = reader.decodeStringElement(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            // The current startMs is passed in as the previous value, so a repeated element is
            // decoded with the earlier result available to the reader.
            startMs = (Long)reader.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, startMs);
            seen |= 2;
            break;
         case 2:
            endMs = (Long)reader.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, endMs);
            seen |= 4;
            break;
         // Any index other than -1, 0, 1 or 2 goes to Logger2.throwUnknownFieldException, and the
         // method returns without building a value.
         default:
            Logger2.throwUnknownFieldException(index);
            return null;
         }
      }

      reader.endStructure(descriptor);
      // For example, input holding only taskId and endMs leaves seen at 1|4 = 5, so the
      // constructor keeps endMs and sets startMs to null.
      return new ExamTaskTimeline(seen, taskId, startMs, endMs);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ExamTaskTimeline timeline = (ExamTaskTimeline)value;
      SerialDescriptor descriptor = ExamTaskTimeline$$serializer.descriptor;
      ValueWriter writer = encoder.beginStructure(descriptor);
      // The value's own static writer decides which elements to emit, so this method only brackets
      // it with beginStructure and endStructure.
      ExamTaskTimeline.write$Self$BralafenAndroid_core(timeline, writer, descriptor);
      writer.endStructure(descriptor);
   }

   static {
      // The final argument 3 is the element count and must equal the number of addElement calls
      // below.
      FrameState generatedDescriptor = new FrameState("com.bralafen.android.core.ExamTaskTimeline", INSTANCE, 3);
      // The false flag matches the constructor, which rejects input without taskId; the two true
      // flags mark elements that default to null.
      generatedDescriptor.addElement("taskId", false);
      generatedDescriptor.addElement("startMs", true);
      generatedDescriptor.addElement("endMs", true);
      descriptor = generatedDescriptor;
   }
}
