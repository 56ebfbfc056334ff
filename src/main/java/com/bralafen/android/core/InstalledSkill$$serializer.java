/*
 * Converts InstalledSkill to and from a five-string structure indexed id 0, name 1, description 2,
 * source 3, path 4 by the descriptor built in the static block. deserialize reads indices until
 * the decoder reports -1, storing each string and setting bit 1 << index in a mask. It then lets
 * the InstalledSkill constructor check required fields and default the description. serialize
 * delegates field writing to InstalledSkill.write$Self$BralafenAndroid_core between beginStructure
 * and endStructure.
 */
package com.bralafen.android.core;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.StringSerializer;

@Deprecated
public final class InstalledSkill$$serializer implements GeneratedSerializer<InstalledSkill> {
   /**
    * Assigned before the static block, which passes it to the descriptor.
    */
   public static final InstalledSkill$$serializer INSTANCE = new InstalledSkill$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Every element uses the plain string serializer, so none accepts null.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean running = true;
      String name = null;
      String description = null;
      String id = null;
      String source = null;
      String path = null;
      // With every element except description present, the mask ends as 1 + 2 + 8 + 16 = 27, the
      // constructor's required mask.
      int seen = 0;

      while (running) {
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Indices above 4 go to SerialErrors.unknownIndex; should that call
                           // return, deserialize yields null.
                           SerialErrors.unknownIndex(index);
                           return null;
                        }

                        path = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                     } else {
                        source = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                     }
                  } else {
                     description = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                  }
               } else {
                  name = input.decodeStringElement(descriptor, 1);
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
      return new InstalledSkill(seen, id, name, description, source, path);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InstalledSkill skill = (InstalledSkill)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      InstalledSkill.write$Self$BralafenAndroid_core(skill, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.InstalledSkill", INSTANCE, 5);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      // description is the only optional element, the one the constructor defaults to the empty
      // string.
      serialDescriptor.addElement("description", true);
      serialDescriptor.addElement("source", false);
      serialDescriptor.addElement("path", false);
      descriptor = serialDescriptor;
   }
}
