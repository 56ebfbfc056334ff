/*
 * Holds a draft's title, beforeAfter text, proof list, theme and creature, and is serialized as
 * the nested draft of a ShareCard. One constructor stores the values directly. The other takes a
 * presence mask from ShareCard$Draft$$serializer, rejects input that lacks title or beforeAfter,
 * and fills proof, theme and creature with EmptyList, "build" and "avatar".
 * write$Self$BralafenAndroid_core mirrors those defaults by omitting any field equal to its
 * default unless output.hasField reports true. equals, hashCode and toString cover all five
 * fields.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoxLayout;
import unnamed.EmptyList;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.ProofSerializerFactory;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;
import unnamed.au0;

@kotlinx.serialization.Serializable(with = ShareCard$Draft$$serializer.class)
public final class ShareCard$Draft {
   public static final ShareCard$Draft$Companion Companion;
   private final String title;
   private final String beforeAfter;
   private final List<String> proof;
   private final String theme;
   private final String creature;
   // Element serializers by field index; only the proof list needs one.
   static final Lazy[] $childSerializers;

   /**
    * The direct constructor stores the given list itself and substitutes no defaults, so every
    * value is kept exactly as passed.
    */
   public ShareCard$Draft(String title, String beforeAfter, ArrayList proof, String theme, String creature) {
      this.title = title;
      this.beforeAfter = beforeAfter;
      this.proof = (List)proof;
      this.theme = theme;
      this.creature = creature;
   }

   public final String getBeforeAfter() {
      return this.beforeAfter;
   }

   public final String getCreature() {
      return this.creature;
   }

   public final List<String> getProof() {
      return this.proof;
   }

   public final String getTheme() {
      return this.theme;
   }

   public final String getTitle() {
      return this.title;
   }

   // seen: bit mask of the fields present in the decoded input; title and beforeAfter are required.
   public ShareCard$Draft(int seen, String title, String beforeAfter, String theme, String creature, List proof) {
      // 3 covers bits 0 and 1. For example, seen = 7 passes (7 & 3 = 3), while seen = 13 fails
      // because bit 1 (beforeAfter) is clear.
      if (3 != (seen & 3)) {
         TextField.throwMissingField(seen, 3, ShareCard$Draft$$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.title = title;
         this.beforeAfter = beforeAfter;
         // A missing proof becomes EmptyList.INSTANCE, the same value the write method compares
         // against when deciding whether to skip it.
         if ((seen & 4) == 0) {
            this.proof = EmptyList.INSTANCE;
         } else {
            this.proof = proof;
         }

         // The "build" and "avatar" defaults must stay identical to the strings compared in
         // write$Self$BralafenAndroid_core, or absent and default values would no longer
         // round-trip the same way.
         if ((seen & 8) == 0) {
            this.theme = "build";
         } else {
            this.theme = theme;
         }

         if ((seen & 16) == 0) {
            this.creature = "avatar";
         } else {
            this.creature = creature;
         }

      }
   }

   /**
    * title and beforeAfter are always written. Each optional field is written only when hasField
    * is true for the descriptor or the value differs from the constructor default, so reading the
    * output back through the mask constructor restores the same values.
    */
   public static final void write$Self$BralafenAndroid_core(ShareCard$Draft draft, ValueWriter output, SerialDescriptor descriptor) {
      Lazy[] lazies = $childSerializers;
      String title = draft.title;
      String creature = draft.creature;
      String theme = draft.theme;
      List<String> proof = draft.proof;
      output.writeString(descriptor, 0, title);
      output.writeString(descriptor, 1, draft.beforeAfter);
      if (output.hasField(descriptor) || !Objects2.equal(proof, (List)EmptyList.INSTANCE)) {
         // Uses the same lazy proof serializer as deserialize, so both directions treat the list
         // alike.
         output.writeMessage(descriptor, 2, (KSerializer)lazies[2].getValue(), proof);
      }

      if (output.hasField(descriptor) || !Objects2.equal(theme, "build")) {
         output.writeString(descriptor, 3, theme);
      }

      if (output.hasField(descriptor) || !Objects2.equal(creature, "avatar")) {
         output.writeString(descriptor, 4, creature);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareCard$Draft)) {
         return false;
      } else {
         ShareCard$Draft draft = (ShareCard$Draft)other;
         if (!Objects2.equal(this.title, draft.title)) {
            return false;
         } else if (!Objects2.equal(this.beforeAfter, draft.beforeAfter)) {
            return false;
         } else if (!Objects2.equal(this.proof, draft.proof)) {
            return false;
         } else if (!Objects2.equal(this.theme, draft.theme)) {
            return false;
         } else {
            return Objects2.equal(this.creature, draft.creature);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields from title through creature in declaration order, with multiplier 31
      // and creature added last, so drafts that are equal under equals hash alike.
      return this.creature.hashCode() + FormatKt.hashWith(this.theme, BoxLayout.hashList(this.proof, FormatKt.hashWith(this.beforeAfter, this.title.hashCode() * 31, 31), 31), 31);
   }

   @Override
   public final String toString() {
      // Prints all five fields in declaration order as Draft(title=..., creature=...).
      StringBuilder builder = BoxLayout.beginBuilder("Draft(title=", this.title, ", beforeAfter=", this.beforeAfter, ", proof=");
      builder.append(this.proof);
      builder.append(", theme=");
      builder.append(this.theme);
      builder.append(", creature=");
      return Helpers.appendAndBuild(builder, this.creature, ")");
   }

   static {
      ShareCard$Draft$Companion companion = new ShareCard$Draft$Companion();
      Companion = companion;
      ProofSerializerFactory factory = new ProofSerializerFactory((byte)26);
      // Only slot 2 is filled, matching proof's index. The other slots stay null, and the
      // serializers never read them because they use BuiltinSerializers.STRING for those indices.
      $childSerializers = new Lazy[]{null, null, au0.Q(LazyThreadSafetyMode.PUBLICATION, factory), null, null};
   }
}
