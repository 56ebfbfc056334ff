/*
 * Reads and writes ShareCard$Draft as a five-field structure, with title, beforeAfter, proof,
 * theme and creature at indices 0 to 4, fixed by the label order in the static block. deserialize
 * reads indices until -1, records each one in a bit mask and passes the values and mask to Draft's
 * mask constructor. serialize hands the work to Draft.write$Self$BralafenAndroid_core.
 * childSerializers, deserialize and the write method all take the proof list's serializer from
 * slot 2 of ShareCard$Draft.$childSerializers.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;

@ay0
public final class ShareCard$Draft$$serializer implements GeneratedSerializer<ShareCard$Draft> {
   public static final ShareCard$Draft$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazies = ShareCard$Draft.$childSerializers;
      BuiltinSerializers string = BuiltinSerializers.STRING;
      // Indices without a lazy entry are strings, and slot 2 is resolved through getValue.
      return new KSerializer[]{(KSerializer)string, (KSerializer)string, (KSerializer)lazies[2].getValue(), (KSerializer)string, (KSerializer)string};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      DataReader input = decoder.beginStructure(desc);
      Lazy[] lazies = ShareCard$Draft.$childSerializers;
      // The bits are title 1, beforeAfter 2, proof 4, theme 8 and creature 16. For example, input
      // with only title and proof gives 5, and since 5 & 3 = 1 the constructor reports beforeAfter
      // missing.
      int seen = 0;
      String title = null;
      String beforeAfter = null;
      String theme = null;
      String creature = null;
      List proof = null;
      int reading = 1;

      while(reading != 0) {
         int index = input.readLength(desc);
         // The nested tests work as a switch: -1 stops the loop, 0 to 4 each read one field, and
         // anything else goes to ShapeSpec.throwUnknownField.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           ShapeSpec.throwUnknownField(index);
                           return null;
                        }

                        seen |= 16;
                        creature = input.readString(desc, 4);
                     } else {
                        seen |= 8;
                        theme = input.readString(desc, 3);
                     }
                  } else {
                     seen |= 4;
                     // The proof list uses the lazily created serializer from slot 2 and receives
                     // the list read so far.
                     proof = (List)input.readGroup(desc, 2, (KSerializer)lazies[2].getValue(), proof);
                  }
               } else {
                  seen |= 2;
                  beforeAfter = input.readString(desc, 1);
               }
            } else {
               seen |= 1;
               title = input.readString(desc, 0);
            }
         } else {
            reading = 0;
         }
      }

      // The structure is ended first, then the constructor checks that bits 0 and 1 are set.
      input.reset(desc);
      return new ShareCard$Draft(seen, title, beforeAfter, theme, creature, proof);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShareCard$Draft draft = (ShareCard$Draft)value;
      SerialDescriptor desc = descriptor;
      ValueWriter output = encoder.beginStructure(desc);
      ShareCard$Draft.write$Self$BralafenAndroid_core(draft, output, desc);
      output.writeStart(desc);
   }

   static {
      ShareCard$Draft$$serializer instance = new ShareCard$Draft$$serializer();
      INSTANCE = instance;
      // Label order sets the indices. proof is label 2 even though it is the last argument of the
      // mask constructor, so the index numbers, not the argument order, are what tie the fields
      // together.
      FrameState layout = new FrameState("com.bralafen.android.core.ShareCard.Draft", (GeneratedSerializer)instance, 5);
      // title and beforeAfter are the only labels marked false, matching the required mask 3 in
      // Draft's constructor.
      layout.addLabel("title", false);
      layout.addLabel("beforeAfter", false);
      layout.addLabel("proof", true);
      layout.addLabel("theme", true);
      layout.addLabel("creature", true);
      descriptor = layout;
   }
}
