/*
 * Describes one permission option by id, name and kind, all strings. Its serializer builds it and
 * writes it back in the same field order, and equality covers all three fields.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.TextBuilders;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = PermissionChoice$$serializer.class)
public final class PermissionChoice {
   public static final PermissionChoice$Companion Companion = new PermissionChoice$Companion();
   private final String kind;
   private final String name;
   private final String optionId;

   /**
    * seenFields is the deserializer's bitmask. With a mask of 3, kind is missing: 3 and 7 give 3,
    * so the missing field is reported against the serializer's descriptor instead of an object
    * being built.
    */
   public PermissionChoice(String optionId, String name, int seenFields, String kind) {
      // All three fields are required.
      if (7 != (seenFields & 7)) {
         TextField.reportMissing(seenFields, 7, PermissionChoice$$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.optionId = optionId;
      this.name = name;
      this.kind = kind;
   }

   /**
    * Writes indices 0, 1 and 2 in the order the descriptor declares, so the output matches what
    * deserialize expects.
    */
   public static final void write$Self$BralafenAndroid_core(PermissionChoice choice, ValueWriter writer, Descriptor descriptor) {
      writer.writeString(descriptor, 0, choice.optionId);
      writer.writeString(descriptor, 1, choice.name);
      writer.writeString(descriptor, 2, choice.kind);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PermissionChoice) {
         PermissionChoice choice = (PermissionChoice) other;
         if (!Objects2.areEqual(this.optionId, choice.optionId)) {
            return false;
         } else if (!Objects2.areEqual(this.name, choice.name)) {
            return false;
         } else if (!Objects2.areEqual(this.kind, choice.kind)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public final String getOptionId() {
      return this.optionId;
   }

   @Override
   public final int hashCode() {
      // Folds the three field hashes with factor 31 in declaration order. optionId and kind must
      // be non-null, since their hashCode is called directly.
      int result = this.optionId.hashCode() * 31;
      int withName = FormatKt.stringHash(this.name, result, 31);
      return this.kind.hashCode() + withName;
   }

   @Override
   public final String toString() {
      return Helpers.closeString(TextBuilders.start("PermissionChoice(optionId=", this.optionId, ", name=", this.name, ", kind="), this.kind, ")");
   }
}
