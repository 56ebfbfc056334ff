/*
 * Converts RoutineListing to and from an encoded form using a three-element descriptor built once
 * in the static initializer. deserialize loops over the element indices the reader yields. It
 * reads each list with the matching lazily created child serializer and records which indices
 * appeared in a bit mask. It then hands the mask and values to the RoutineListing constructor,
 * which checks the required fields. serialize delegates field writing to
 * RoutineListing.write$Self$BralafenAndroid_core between the writer's begin and writeStart calls.
 * Descriptor index order, mask bits and RoutineListing.$childSerializers must stay aligned,
 * because both directions index into that shared array.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerLazy;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class RoutineListing$$serializer implements GeneratedSerializer<RoutineListing> {
   public static final RoutineListing$$serializer INSTANCE = new RoutineListing$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // Labels are added in index order 0 to 2, and only followUps is flagged optional. This
      // matches the constructor, which requires routines and runs and defaults followUps.
      FrameState frame = new FrameState("com.bralafen.android.core.RoutineListing", INSTANCE, 3);
      frame.addLabel("routines", false);
      frame.addLabel("runs", false);
      frame.addLabel("followUps", true);
      descriptor = frame;
   }

   @Override
   public final DeserializationStrategy[] childSerializers() {
      // Each lazy entry is resolved here, so the element serializers are created on the first call
      // rather than at class load.
      SerializerLazy[] serializers = RoutineListing.$childSerializers;
      return new DeserializationStrategy[]{(DeserializationStrategy) serializers[0].getValue(),
            (DeserializationStrategy) serializers[1].getValue(), (DeserializationStrategy) serializers[2].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RoutineListing$$serializer.descriptor;
      DataReader reader = decoder.begin(descriptor);
      SerializerLazy[] serializers = RoutineListing.$childSerializers;
      boolean reading = true;
      // bit mask of the fields read so far
      int seen = 0;
      List routines = null;
      List runs = null;
      List followUps = null;

      while (reading) {
         // A return of -1 ends the loop; any other value is the descriptor index of the next
         // element.
         int index = reader.readLength(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               routines = (List) reader.readGroup(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), routines);
               // Index i sets bit 1 << i. For example, input holding only routines and runs gives
               // seen = 3, which the constructor accepts while defaulting followUps to an empty
               // list.
               seen |= 1;
               break;
            case 1:
               runs = (List) reader.readGroup(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), runs);
               seen |= 2;
               break;
            case 2:
               followUps = (List) reader.readGroup(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), followUps);
               seen |= 4;
               break;
            default:
               // An unexpected index aborts decoding; the return is reached only if that call does
               // not throw.
               ShapeSpec.throwUnknownField(index);
               return null;
         }
      }

      // Called after every element is consumed and before the constructor runs its required-field
      // check.
      reader.reset(descriptor);
      return new RoutineListing(seen, routines, runs, followUps);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoutineListing listing = (RoutineListing) value;
      SerialDescriptor descriptor = RoutineListing$$serializer.descriptor;
      ValueWriter writer = encoder.begin(descriptor);
      // RoutineListing decides which fields are emitted, and writeStart is called only after all
      // of them are written.
      RoutineListing.write$Self$BralafenAndroid_core(listing, writer, descriptor);
      writer.writeStart(descriptor);
   }
}
