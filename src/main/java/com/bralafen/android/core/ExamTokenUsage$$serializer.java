/*
 * Converts ExamTokenUsage values to and from a structured encoding as eight nullable elements. The
 * first seven hold UnsignedLong token counts in a fixed order, and the eighth is a Boolean partial
 * flag. deserialize accepts the elements in any order and marks each one it sees in a bit mask,
 * using bit 1 for index 0 and doubling up to bit 128 for index 7. It passes the mask and the
 * values to the ExamTokenUsage constructor, which turns every unseen element into null. serialize
 * opens a structure and lets ExamTokenUsage.write$Self$BralafenAndroid_core choose which elements
 * to write. The static descriptor sets the element names and index order that both directions
 * depend on.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.Logger2;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.UnsignedLong;
import unnamed.UnsignedLongSerializer;
import unnamed.ValueWriter;

@Serializable
public final class ExamTokenUsage$$serializer implements GeneratedSerializer<ExamTokenUsage> {
   /**
    * Shared stateless instance, returned by ExamTokenUsage$Companion.serializer().
    */
   public static final ExamTokenUsage$$serializer INSTANCE = new ExamTokenUsage$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final DeserializationStrategy[] childSerializers() {
      // One UnsignedLongSerializer instance backs all seven count elements, each wrapped by
      // BorderSpec.nullable.
      UnsignedLongSerializer unsignedLongSerializer = UnsignedLongSerializer.INSTANCE;
      // The array order must match the descriptor: indices 0 to 6 are the UnsignedLong counts in
      // declaration order and 7 is the nullable Boolean.
      return new DeserializationStrategy[]{BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(unsignedLongSerializer), BorderSpec.nullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ExamTokenUsage$$serializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      // All eight locals start null, which is also the value the constructor uses for any element
      // that was not seen.
      UnsignedLong tokens = null;
      UnsignedLong inputTokens = null;
      UnsignedLong outputTokens = null;
      UnsignedLong cacheReadTokens = null;
      UnsignedLong cacheWriteTokens = null;
      UnsignedLong reasoningTokens = null;
      UnsignedLong totalTokens = null;
      Boolean partial = null;

      while(reading) {
         // Reads indices until -1, so any subset of the eight elements, including none, is
         // accepted.
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Each case passes the previous value back to the reader and sets the bit 1 << index
            // in seen.
            tokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 0, UnsignedLongSerializer.INSTANCE, tokens);
            seen |= 1;
            break;
         case 1:
            inputTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 1, UnsignedLongSerializer.INSTANCE, inputTokens);
            seen |= 2;
            break;
         case 2:
            outputTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 2, UnsignedLongSerializer.INSTANCE, outputTokens);
            seen |= 4;
            break;
         case 3:
            cacheReadTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 3, UnsignedLongSerializer.INSTANCE, cacheReadTokens);
            seen |= 8;
            break;
         case 4:
            cacheWriteTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 4, UnsignedLongSerializer.INSTANCE, cacheWriteTokens);
            seen |= 16;
            break;
         case 5:
            reasoningTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 5, UnsignedLongSerializer.INSTANCE, reasoningTokens);
            seen |= 32;
            break;
         case 6:
            totalTokens = (UnsignedLong)reader.decodeNullableSerializableElement(descriptor, 6, UnsignedLongSerializer.INSTANCE, totalTokens);
            seen |= 64;
            break;
         case 7:
            // partial uses BooleanSerializer, and its bit 128 is the highest one in the mask.
            partial = (Boolean)reader.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, partial);
            seen |= 128;
            break;
         default:
            // An index outside -1 to 7 throws through Logger2.throwUnknownFieldException.
            Logger2.throwUnknownFieldException(index);
            return null;
         }
      }

      reader.endStructure(descriptor);
      // For example, input with only tokens and partial gives seen = 1|128 = 129, so the other six
      // counts become null.
      return new ExamTokenUsage(seen, tokens, inputTokens, outputTokens, cacheReadTokens, cacheWriteTokens, reasoningTokens, totalTokens, partial);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ExamTokenUsage usage = (ExamTokenUsage)value;
      SerialDescriptor descriptor = ExamTokenUsage$$serializer.descriptor;
      ValueWriter writer = encoder.beginStructure(descriptor);
      // Element writing, including skipping null fields, happens in the value's static writer.
      ExamTokenUsage.write$Self$BralafenAndroid_core(usage, writer, descriptor);
      writer.endStructure(descriptor);
   }

   static {
      // The element count 8 must match the eight addElement calls; every element is flagged true
      // because each one defaults to null.
      FrameState generatedDescriptor = new FrameState("com.bralafen.android.core.ExamTokenUsage", INSTANCE, 8);
      generatedDescriptor.addElement("tokens", true);
      generatedDescriptor.addElement("inputTokens", true);
      generatedDescriptor.addElement("outputTokens", true);
      generatedDescriptor.addElement("cacheReadTokens", true);
      generatedDescriptor.addElement("cacheWriteTokens", true);
      generatedDescriptor.addElement("reasoningTokens", true);
      generatedDescriptor.addElement("totalTokens", true);
      generatedDescriptor.addElement("partial", true);
      descriptor = generatedDescriptor;
   }
}
