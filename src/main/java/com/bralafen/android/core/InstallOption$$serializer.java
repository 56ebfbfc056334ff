/*
 * Converts InstallOption to and from a five-element structure whose indices are fixed by the
 * descriptor built in the static block: id 0, kind 1, label 2, inputs 3, authLabel 4. deserialize
 * asks the decoder for element indices until it reports -1, keeps each value in a local and sets
 * bit 1 << index in a mask. It then hands the mask and values to the InstallOption constructor,
 * which rejects missing required fields and fills defaults. serialize opens the structure, lets
 * InstallOption.write$Self$BralafenAndroid_core write the fields and closes it.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.StringSerializer;

@Deprecated
public final class InstallOption$$serializer implements GeneratedSerializer<InstallOption> {
   /**
    * Assigned before the static block runs, because static initializers run in textual order and
    * the descriptor is built with this instance.
    */
   public static final InstallOption$$serializer INSTANCE = new InstallOption$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = InstallOption.$childSerializers;
      // Entries follow element indices; the inputs serializer comes lazily from InstallOption, and
      // only authLabel accepts null.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = InstallOption.$childSerializers;
      boolean running = true;
      // Bit 1 << index records each element read; with only id, kind and label present it ends as
      // 1 | 2 | 4 = 7, the exact mask the constructor requires.
      int seen = 0;
      String id = null;
      String kind = null;
      String label = null;
      List inputs = null;
      String authLabel = null;

      while (running) {
         // The decoder chooses the order of elements; the loop accepts them in any order and stops
         // when it reports -1.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An index outside 0 to 4 goes to SerialErrors.unknownIndex; should
                           // that call return, deserialize yields null rather than an object.
                           SerialErrors.unknownIndex(index);
                           return null;
                        }

                        authLabel = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, authLabel);
                        seen |= 16;
                     } else {
                        inputs = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), inputs);
                        seen |= 8;
                     }
                  } else {
                     label = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                  }
               } else {
                  kind = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
               }
            } else {
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            running = false;
         }
      }

      input.endStructure(descriptor);
      // The constructor takes authLabel before inputs, unlike the element order.
      return new InstallOption(seen, id, kind, label, authLabel, inputs);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InstallOption option = (InstallOption)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Which optional fields get written is decided inside InstallOption, not here.
      InstallOption.write$Self$BralafenAndroid_core(option, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      // The count of 5 must match the elements added below; the order of addition sets each
      // element's index, and the flag marks it optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.InstallOption", INSTANCE, 5);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("kind", false);
      serialDescriptor.addElement("label", false);
      // Only inputs and authLabel are optional, matching the defaults the constructor fills when
      // their bits are unset.
      serialDescriptor.addElement("inputs", true);
      serialDescriptor.addElement("authLabel", true);
      descriptor = serialDescriptor;
   }
}
