/*
 * Turns PermissionChoice to and from a structured format as three string fields: optionId, name
 * and kind at indices 0, 1 and 2. The static block builds the descriptor once. deserialize reads
 * fields by index and hands a bitmask of the fields seen to the PermissionChoice constructor,
 * which rejects incomplete input. serialize delegates the field writes to
 * PermissionChoice.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.SerialErrors;
import unnamed.Synthesized;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@Synthesized
public final class PermissionChoice$$serializer implements GeneratedSerializer<PermissionChoice> {
   public static final PermissionChoice$$serializer INSTANCE = new PermissionChoice$$serializer();
   private static final Descriptor descriptor;

   static {
      FrameState frame = new FrameState("com.bralafen.android.core.PermissionChoice", INSTANCE, 3);
      frame.addLabel("optionId", false);
      frame.addLabel("name", false);
      frame.addLabel("kind", false);
      descriptor = frame;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // Positions match the descriptor indices, so all three fields use the string serializer.
      ValueSerializer[] serializers = new ValueSerializer[3];
      BuiltinSerializers string = BuiltinSerializers.STRING;
      serializers[0] = string;
      serializers[1] = string;
      serializers[2] = string;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Descriptor descriptor = PermissionChoice$$serializer.descriptor;
      DataReader reader = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenFields = 0;
      String optionId = null;
      String name = null;
      String kind = null;

      // Fields may arrive in any order; readLength yields the next field index, or -1 at the end.
      // Each field sets its own bit, 1, 2 or 4, and a repeated field keeps its last value. Input
      // with only optionId and kind gives a mask of 5.
      while (reading != 0) {
         int index = reader.readLength(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     kind = reader.readString(descriptor, 2);
                     seenFields |= 4;
                     continue;
                  }
                  // Any index other than 0, 1 or 2 is reported through SerialErrors, and no object
                  // is built.
                  SerialErrors.unknownIndex(index);
                  return null;
               }
               name = reader.readString(descriptor, 1);
               seenFields |= 2;
               continue;
            }
            optionId = reader.readString(descriptor, 0);
            seenFields |= 1;
            continue;
         }
         reading = 0;
      }

      reader.reset(descriptor);
      return new PermissionChoice(optionId, name, seenFields, kind);
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PermissionChoice choice = (PermissionChoice) value;
      Descriptor descriptor = PermissionChoice$$serializer.descriptor;
      ValueWriter writer = encoder.beginStructure(descriptor);
      PermissionChoice.write$Self$BralafenAndroid_core(choice, writer, descriptor);
      writer.writeStart(descriptor);
   }
}
