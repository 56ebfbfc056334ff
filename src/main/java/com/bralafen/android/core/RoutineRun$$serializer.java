/*
 * Converts RoutineRun to and from an encoded form using an eight-element descriptor built once in
 * the static initializer. deserialize reads elements in whatever order the reader yields them,
 * stores each in a local and sets one mask bit per index. It then passes the mask and values to
 * the RoutineRun constructor, which requires indices 0 to 3 and defaults the rest. serialize
 * delegates to RoutineRun.write$Self$BralafenAndroid_core between the writer's begin and
 * writeStart calls. Descriptor indices, childSerializers positions, switch cases and mask bits
 * must all keep the same order.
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
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class RoutineRun$$serializer implements GeneratedSerializer<RoutineRun> {
   public static final RoutineRun$$serializer INSTANCE = new RoutineRun$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      FrameState frame = new FrameState("com.bralafen.android.core.RoutineRun", INSTANCE, 8);
      frame.addLabel("id", false);
      frame.addLabel("routineId", false);
      frame.addLabel("botId", false);
      frame.addLabel("status", false);
      // Indices 0 to 3 (id, routineId, botId, status) are required, while 4 to 7 are optional,
      // matching the defaults the constructor applies.
      frame.addLabel("createdAt", true);
      frame.addLabel("finishedAt", true);
      frame.addLabel("detail", true);
      frame.addLabel("notBefore", true);
      descriptor = frame;
   }

   @Override
   public final DeserializationStrategy[] childSerializers() {
      BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Positions match the descriptor indices: four strings, a plain long for createdAt, and
      // nullable wrappers for finishedAt, detail and notBefore.
      return new DeserializationStrategy[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            longSerializer, BorderSpec.nullable(longSerializer), BorderSpec.nullable(stringSerializer),
            BorderSpec.nullable(longSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RoutineRun$$serializer.descriptor;
      DataReader reader = decoder.begin(descriptor);
      Long notBefore = null;
      String id = null;
      String routineId = null;
      String botId = null;
      String status = null;
      Long finishedAt = null;
      // createdAt is a primitive, so it stays 0 when absent, which is the same value the
      // constructor uses when bit 16 is unset.
      long createdAt = 0L;
      // bit mask of the fields read so far
      int seen = 0;
      boolean reading = true;
      String detail = null;

      while (reading) {
         // A return of -1 ends the loop; any other value names the next element's descriptor
         // index.
         int index = reader.readLength(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = reader.readString(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               routineId = reader.readString(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               botId = reader.readString(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               status = reader.readString(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               createdAt = reader.readLong(descriptor, 4);
               // Index i sets bit 1 << i. For example, a run carrying the four required strings
               // plus createdAt gives seen = 15 | 16 = 31.
               seen |= 16;
               break;
            case 5:
               // The nullable elements go through readMessage with their previous value; a decoded
               // null is told apart from an absent field only by the mask bit.
               finishedAt = (Long) reader.readMessage(descriptor, 5, LongSerializer.INSTANCE, finishedAt);
               seen |= 32;
               break;
            case 6:
               detail = (String) reader.readMessage(descriptor, 6, BuiltinSerializers.INSTANCE, detail);
               seen |= 64;
               break;
            case 7:
               notBefore = (Long) reader.readMessage(descriptor, 7, LongSerializer.INSTANCE, notBefore);
               seen |= 128;
               break;
            default:
               // An unexpected index aborts decoding; the return is reached only if that call does
               // not throw.
               ShapeSpec.throwUnknownField(index);
               return null;
         }
      }

      // Called after the last element and before the constructor validates the mask.
      reader.reset(descriptor);
      return new RoutineRun(seen, id, routineId, botId, status, createdAt, finishedAt, detail, notBefore);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoutineRun run = (RoutineRun) value;
      SerialDescriptor descriptor = RoutineRun$$serializer.descriptor;
      ValueWriter writer = encoder.begin(descriptor);
      RoutineRun.write$Self$BralafenAndroid_core(run, writer, descriptor);
      writer.writeStart(descriptor);
   }
}
