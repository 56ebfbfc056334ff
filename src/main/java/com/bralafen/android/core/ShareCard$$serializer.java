/*
 * Reads and writes a ShareCard as an eleven-field structure, with element indices 0 to 10 fixed by
 * the label order in the static block. deserialize pulls indices from the reader until it gets -1,
 * stores each value and sets one bit per index in a mask, then passes the mask and values to
 * ShareCard's mask constructor, which checks the required fields and fills in defaults. serialize
 * leaves the field output to ShareCard.write$Self$BralafenAndroid_core, between beginStructure and
 * writeStart on the same descriptor. The nested draft goes through
 * ShareCard$Draft$$serializer.INSTANCE in both directions.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;

@ay0
public final class ShareCard$$serializer implements GeneratedSerializer<ShareCard> {
   public static final ShareCard$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      BuiltinSerializers string = BuiltinSerializers.STRING;
      KSerializer nullableString = BorderSpec.nullable((KSerializer)string);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // One serializer per index, in label order: entryId (2) and imageSize (3) are wrapped by
      // BorderSpec.nullable, index 5 is the draft serializer, and indices 8 to 10 use the long
      // serializer.
      return new KSerializer[]{(KSerializer)string, (KSerializer)string, nullableString, BorderSpec.nullable((KSerializer)longSerializer), (KSerializer)string, (KSerializer)ShareCard$Draft$$serializer.INSTANCE, (KSerializer)string, (KSerializer)string, (KSerializer)longSerializer, (KSerializer)longSerializer, (KSerializer)longSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      DataReader input = decoder.beginStructure(desc);
      // Bit i is set when index i is read. For example, input holding only id, botId, status and
      // draft gives 1|2|16|32 = 51, which is exactly the mask ShareCard requires.
      int seen = 0;
      String id = null;
      String botId = null;
      String entryId = null;
      Long imageSize = null;
      String status = null;
      ShareCard$Draft draft = null;
      String caption = null;
      String contentHash = null;
      // Absent optional fields keep these starting values, but the constructor ignores them and
      // uses its own default for every bit left clear, so they never reach the object.
      long createdAt = 0L;
      long updatedAt = 0L;
      long rev = 0L;
      int reading = 1;

      while(reading != 0) {
         int index = input.readLength(desc);
         switch(index) {
         // -1 ends the loop, and any index outside 0..10 goes to ShapeSpec.throwUnknownField.
         case -1:
            reading = 0;
            break;
         case 0:
            seen |= 1;
            id = input.readString(desc, 0);
            break;
         case 1:
            seen |= 2;
            botId = input.readString(desc, 1);
            break;
         case 2:
            seen |= 4;
            // The value read so far is passed as the last argument, so a repeated index gives the
            // reader the earlier value.
            entryId = (String)input.readMessage(desc, 2, (KSerializer)BuiltinSerializers.STRING, entryId);
            break;
         case 3:
            seen |= 8;
            imageSize = (Long)input.readMessage(desc, 3, (KSerializer)LongSerializer.INSTANCE, imageSize);
            break;
         case 4:
            seen |= 16;
            status = input.readString(desc, 4);
            break;
         case 5:
            seen |= 32;
            // The nested draft is decoded by its own serializer, which applies the draft's
            // required-field check.
            draft = (ShareCard$Draft)input.readGroup(desc, 5, (KSerializer)ShareCard$Draft$$serializer.INSTANCE, draft);
            break;
         case 6:
            seen |= 64;
            caption = input.readString(desc, 6);
            break;
         case 7:
            seen |= 128;
            contentHash = input.readString(desc, 7);
            break;
         case 8:
            seen |= 256;
            createdAt = input.readLong(desc, 8);
            break;
         case 9:
            seen |= 512;
            updatedAt = input.readLong(desc, 9);
            break;
         case 10:
            seen |= 1024;
            rev = input.readLong(desc, 10);
            break;
         default:
            ShapeSpec.throwUnknownField(index);
            return null;
         }
      }

      // The structure is ended before construction, and the constructor then throws if bit 0, 1, 4
      // or 5 is missing.
      input.reset(desc);
      return new ShareCard(seen, id, botId, entryId, imageSize, status, draft, caption, contentHash, createdAt, updatedAt, rev);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShareCard card = (ShareCard)value;
      SerialDescriptor desc = descriptor;
      ValueWriter output = encoder.beginStructure(desc);
      // Field order and the skipping of default values are decided in ShareCard, not here.
      ShareCard.write$Self$BralafenAndroid_core(card, output, desc);
      output.writeStart(desc);
   }

   static {
      ShareCard$$serializer instance = new ShareCard$$serializer();
      INSTANCE = instance;
      // The count 11 must match the eleven addLabel calls below and the index cases in
      // deserialize, because a label's position is its element index.
      FrameState layout = new FrameState("com.bralafen.android.core.ShareCard", (GeneratedSerializer)instance, 11);
      // The flag marks optional fields and matches the bits that get defaults in ShareCard's mask
      // constructor. id, botId, status and draft are false, and their bits 1+2+16+32 make up the
      // required mask 51.
      layout.addLabel("id", false);
      layout.addLabel("botId", false);
      layout.addLabel("entryId", true);
      layout.addLabel("imageSize", true);
      layout.addLabel("status", false);
      layout.addLabel("draft", false);
      layout.addLabel("caption", true);
      layout.addLabel("contentHash", true);
      layout.addLabel("createdAt", true);
      layout.addLabel("updatedAt", true);
      layout.addLabel("rev", true);
      descriptor = layout;
   }
}
