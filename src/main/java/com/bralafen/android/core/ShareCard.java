/*
 * Holds a shared card's id, botId, optional entryId and imageSize, status, a nested
 * ShareCard$Draft, caption, contentHash, and the createdAt, updatedAt and rev values, all in final
 * fields. ShareCard$$serializer builds it through the mask constructor, which requires id, botId,
 * status and draft and defaults the rest to null, an empty string or 0.
 * write$Self$BralafenAndroid_core always writes the required fields and writes the rest only when
 * they differ from those defaults or output.hasField is true. equals, hashCode and toString
 * compare, hash and print all eleven fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ShareCard$$serializer.class)
public final class ShareCard {
   public static final ShareCard$Companion Companion;
   /** First four bytes of the PNG file signature. */
   public static final byte[] PNG_MAGIC;
   private final String id;
   private final String botId;
   private final String entryId;
   /**
    * entryId and imageSize are the only nullable fields. When absent from the input they become
    * null, and a null is left out of the output unless hasField is true.
    */
   private final Long imageSize;
   private final String status;
   private final ShareCard$Draft draft;
   private final String caption;
   private final String contentHash;
   /**
    * createdAt, updatedAt and rev default to 0 when absent, and 0 is also the value skipped on
    * write, so an explicit 0 and a missing field read back the same.
    */
   private final long createdAt;
   private final long updatedAt;
   private final long rev;

   public final String getBotId() {
      return this.botId;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final ShareCard$Draft getDraft() {
      return this.draft;
   }

   public final String getEntryId() {
      return this.entryId;
   }

   public final String getId() {
      return this.id;
   }

   public final long getRev() {
      return this.rev;
   }

   public final String getStatus() {
      return this.status;
   }

   // seen: bit mask of the fields present in the decoded input; bits 0, 1, 4 and 5 are required.
   public ShareCard(int seen, String id, String botId, String entryId, Long imageSize, String status, ShareCard$Draft draft, String caption, String contentHash, long createdAt, long updatedAt, long rev) {
      // 51 = 1 + 2 + 16 + 32, the bits of id, botId, status and draft. For example, seen = 2047
      // (all eleven bits) passes, while seen = 19 fails because bit 32 (draft) is clear.
      if (51 != (seen & 51)) {
         TextField.throwMissingField(seen, 51, ShareCard$$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.botId = botId;
         if ((seen & 4) == 0) {
            this.entryId = null;
         } else {
            this.entryId = entryId;
         }

         if ((seen & 8) == 0) {
            this.imageSize = null;
         } else {
            this.imageSize = imageSize;
         }

         this.status = status;
         this.draft = draft;
         // A missing caption or contentHash becomes an empty string rather than null, matching the
         // "" comparison on write.
         if ((seen & 64) == 0) {
            this.caption = "";
         } else {
            this.caption = caption;
         }

         if ((seen & 128) == 0) {
            this.contentHash = "";
         } else {
            this.contentHash = contentHash;
         }

         if ((seen & 256) == 0) {
            this.createdAt = 0L;
         } else {
            this.createdAt = createdAt;
         }

         if ((seen & 512) == 0) {
            this.updatedAt = 0L;
         } else {
            this.updatedAt = updatedAt;
         }

         if ((seen & 1024) == 0) {
            this.rev = 0L;
         } else {
            this.rev = rev;
         }

      }
   }

   /**
    * Indices 0, 1, 4 and 5 are written unconditionally, matching the required mask. Every other
    * field is guarded by hasField or by a comparison that mirrors the constructor's default for
    * that bit.
    */
   public static final void write$Self$BralafenAndroid_core(ShareCard card, ValueWriter output, SerialDescriptor descriptor) {
      String id = card.id;
      long rev = card.rev;
      long updatedAt = card.updatedAt;
      long createdAt = card.createdAt;
      String contentHash = card.contentHash;
      String caption = card.caption;
      Long imageSize = card.imageSize;
      String entryId = card.entryId;
      output.writeString(descriptor, 0, id);
      output.writeString(descriptor, 1, card.botId);
      if (output.hasField(descriptor) || entryId != null) {
         // The element serializer is passed explicitly, and this call receives a null only when
         // hasField is true.
         output.writeGroup(descriptor, 2, BuiltinSerializers.STRING, entryId);
      }

      if (output.hasField(descriptor) || imageSize != null) {
         output.writeGroup(descriptor, 3, LongSerializer.INSTANCE, imageSize);
      }

      output.writeString(descriptor, 4, card.status);
      // The draft is written through the nested serializer, whose serialize calls
      // ShareCard$Draft.write$Self$BralafenAndroid_core.
      output.writeMessage(descriptor, 5, ShareCard$Draft$$serializer.INSTANCE, card.draft);
      if (output.hasField(descriptor) || !Objects2.equal(caption, "")) {
         output.writeString(descriptor, 6, caption);
      }

      if (output.hasField(descriptor) || !Objects2.equal(contentHash, "")) {
         output.writeString(descriptor, 7, contentHash);
      }

      if (output.hasField(descriptor) || createdAt != 0L) {
         output.writeLong(descriptor, 8, createdAt);
      }

      if (output.hasField(descriptor) || updatedAt != 0L) {
         output.writeLong(descriptor, 9, updatedAt);
      }

      if (output.hasField(descriptor) || rev != 0L) {
         output.writeLong(descriptor, 10, rev);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareCard)) {
         return false;
      } else {
         ShareCard card = (ShareCard)other;
         if (!Objects2.equal(this.id, card.id)) {
            return false;
         } else if (!Objects2.equal(this.botId, card.botId)) {
            return false;
         } else if (!Objects2.equal(this.entryId, card.entryId)) {
            return false;
         } else if (!Objects2.equal(this.imageSize, card.imageSize)) {
            return false;
         } else if (!Objects2.equal(this.status, card.status)) {
            return false;
         } else if (!Objects2.equal(this.draft, card.draft)) {
            return false;
         } else if (!Objects2.equal(this.caption, card.caption)) {
            return false;
         } else if (!Objects2.equal(this.contentHash, card.contentHash)) {
            return false;
         } else if (this.createdAt != card.createdAt) {
            return false;
         } else if (this.updatedAt != card.updatedAt) {
            return false;
         } else {
            return this.rev == card.rev;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Accumulates the fields in declaration order with multiplier 31, so two cards that are
      // equal under equals produce the same result.
      int result = this.id.hashCode() * 31;
      result = FormatKt.hashWith(this.botId, result, 31);
      String entryId = this.entryId;
      // A null entryId adds 0, so in that case this step reduces to result * 31, and the imageSize
      // step below works the same way.
      result = (result + (entryId == null ? 0 : entryId.hashCode())) * 31;
      Long imageSize = this.imageSize;
      result = (result + (imageSize != null ? imageSize.hashCode() : 0)) * 31;
      result = FormatKt.hashWith(this.status, result, 31);
      result = (this.draft.hashCode() + result) * 31;
      result = FormatKt.hashWith(this.caption, result, 31);
      result = FormatKt.hashWith(this.contentHash, result, 31);
      result = BoxLayout.hashLong(this.createdAt, result, 31);
      result = BoxLayout.hashLong(this.updatedAt, result, 31);
      // rev is added last without the extra multiply. For example, rev = 1 adds Long.hashCode(1) =
      // 1 to the result.
      return Long.hashCode(this.rev) + result;
   }

   @Override
   public final String toString() {
      // Prints all eleven fields in declaration order as ShareCard(id=..., rev=...).
      StringBuilder builder = BoxLayout.beginBuilder("ShareCard(id=", this.id, ", botId=", this.botId, ", entryId=");
      builder.append(this.entryId);
      builder.append(", imageSize=");
      builder.append(this.imageSize);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", draft=");
      builder.append(this.draft);
      builder.append(", caption=");
      Helpers.appendAll(builder, this.caption, ", contentHash=", this.contentHash, ", createdAt=");
      return Helpers.appendLongAndString(this.rev, ")", builder.append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", rev="));
   }

   static {
      // Companion is created at class load, before ShareCard$Companion.decode can call
      // ShareCard.Companion.serializer().
      ShareCard$Companion companion = new ShareCard$Companion();
      Companion = companion;
      byte[] magic = new byte[]{(byte)-119, (byte)80, (byte)78, (byte)71};
      PNG_MAGIC = magic;
   }
}
