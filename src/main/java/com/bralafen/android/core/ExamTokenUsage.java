/*
 * Records token counts for an exam run in several categories, plus a flag for partial data, all of
 * them nullable. The constructor takes the presence mask from
 * ExamTokenUsage$$serializer.deserialize and stores null for each element whose bit is clear.
 * write$Self$BralafenAndroid_core writes only the non-null fields unless the output asks for
 * defaults, so a round trip keeps nulls as nulls. Only tokens, exposed as getDisplayTotal_6VbMDqA,
 * and partial have getters. The other counts are reached here only through encoding, toString,
 * hashCode and equals.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.SerialDescriptor;
import unnamed.UnsignedLong;
import unnamed.UnsignedLongSerializer;
import unnamed.ValueWriter;
import unnamed.Objects2;

@kotlinx.serialization.Serializable(with = ExamTokenUsage$$serializer.class)
public final class ExamTokenUsage {
   /**
    * Returned by getDisplayTotal_6VbMDqA; it is a separate element from totalTokens at index 6.
    */
   private final UnsignedLong tokens;
   private final UnsignedLong inputTokens;
   private final UnsignedLong outputTokens;
   private final UnsignedLong cacheReadTokens;
   private final UnsignedLong cacheWriteTokens;
   private final UnsignedLong reasoningTokens;
   private final UnsignedLong totalTokens;
   /**
    * Boolean rather than boolean, so "absent" stays distinct from false.
    */
   private final Boolean partial;
   public static final ExamTokenUsage$Companion Companion = new ExamTokenUsage$Companion();

   // Bit n of seen is set when element n was present in the decoded input.
   public ExamTokenUsage(int seen, UnsignedLong tokens, UnsignedLong inputTokens, UnsignedLong outputTokens, UnsignedLong cacheReadTokens, UnsignedLong cacheWriteTokens, UnsignedLong reasoningTokens, UnsignedLong totalTokens, Boolean partial) {
      // Bit 1 corresponds to element 0; each following field checks the next power of two, up to
      // 128 for partial.
      if ((seen & 1) == 0) {
         this.tokens = null;
      } else {
         this.tokens = tokens;
      }

      if ((seen & 2) == 0) {
         this.inputTokens = null;
      } else {
         this.inputTokens = inputTokens;
      }

      if ((seen & 4) == 0) {
         this.outputTokens = null;
      } else {
         this.outputTokens = outputTokens;
      }

      if ((seen & 8) == 0) {
         this.cacheReadTokens = null;
      } else {
         this.cacheReadTokens = cacheReadTokens;
      }

      if ((seen & 16) == 0) {
         this.cacheWriteTokens = null;
      } else {
         this.cacheWriteTokens = cacheWriteTokens;
      }

      if ((seen & 32) == 0) {
         this.reasoningTokens = null;
      } else {
         this.reasoningTokens = reasoningTokens;
      }

      if ((seen & 64) == 0) {
         this.totalTokens = null;
      } else {
         this.totalTokens = totalTokens;
      }

      // For example, with seen = 129, bits 1 and 128 are set, so only tokens and partial keep the
      // passed values.
      if ((seen & 128) == 0) {
         this.partial = null;
      } else {
         this.partial = partial;
      }

   }

   /**
    * Returns the tokens field, index 0, and not totalTokens.
    */
   public final UnsignedLong getDisplayTotal_6VbMDqA() {
      return this.tokens;
   }

   public final Boolean getPartial() {
      return this.partial;
   }

   public static final void write$Self$BralafenAndroid_core(ExamTokenUsage self, ValueWriter output, SerialDescriptor serialDesc) {
      // Each of the eight fields follows the same rule: it is written when non-null or when
      // shouldEncodeElementDefault returns true, and its index matches the descriptor.
      if (output.shouldEncodeElementDefault(serialDesc) || self.tokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, UnsignedLongSerializer.INSTANCE, self.tokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.inputTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, UnsignedLongSerializer.INSTANCE, self.inputTokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.outputTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, UnsignedLongSerializer.INSTANCE, self.outputTokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.cacheReadTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, UnsignedLongSerializer.INSTANCE, self.cacheReadTokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.cacheWriteTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, UnsignedLongSerializer.INSTANCE, self.cacheWriteTokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.reasoningTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, UnsignedLongSerializer.INSTANCE, self.reasoningTokens);
      }

      if (output.shouldEncodeElementDefault(serialDesc) || self.totalTokens != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, UnsignedLongSerializer.INSTANCE, self.totalTokens);
      }

      // partial is encoded with BooleanSerializer, and every other field here uses
      // UnsignedLongSerializer.
      if (output.shouldEncodeElementDefault(serialDesc) || self.partial != null) {
         output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, self.partial);
      }

   }

   @Override
   public final String toString() {
      return "ExamTokenUsage(tokens=" + this.tokens + ", inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", cacheReadTokens=" + this.cacheReadTokens + ", cacheWriteTokens=" + this.cacheWriteTokens + ", reasoningTokens=" + this.reasoningTokens + ", totalTokens=" + this.totalTokens + ", partial=" + this.partial + ")";
   }

   @Override
   public final int hashCode() {
      // UnsignedLong counts are hashed through their data field with Long.hashCode, and null
      // contributes 0. The eight results are folded with multiplier 31 in declaration order.
      int result = this.tokens == null ? 0 : Long.hashCode(this.tokens.data);
      result = result * 31 + (this.inputTokens == null ? 0 : Long.hashCode(this.inputTokens.data));
      result = result * 31 + (this.outputTokens == null ? 0 : Long.hashCode(this.outputTokens.data));
      result = result * 31 + (this.cacheReadTokens == null ? 0 : Long.hashCode(this.cacheReadTokens.data));
      result = result * 31 + (this.cacheWriteTokens == null ? 0 : Long.hashCode(this.cacheWriteTokens.data));
      result = result * 31 + (this.reasoningTokens == null ? 0 : Long.hashCode(this.reasoningTokens.data));
      result = result * 31 + (this.totalTokens == null ? 0 : Long.hashCode(this.totalTokens.data));
      result = result * 31 + (this.partial == null ? 0 : this.partial.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExamTokenUsage)) {
         return false;
      } else {
         ExamTokenUsage usage = (ExamTokenUsage)other;
         // All eight fields are compared in declaration order through Objects2.areEqual, and the
         // method returns false at the first difference.
         if (!Objects2.areEqual(this.tokens, usage.tokens)) {
            return false;
         } else if (!Objects2.areEqual(this.inputTokens, usage.inputTokens)) {
            return false;
         } else if (!Objects2.areEqual(this.outputTokens, usage.outputTokens)) {
            return false;
         } else if (!Objects2.areEqual(this.cacheReadTokens, usage.cacheReadTokens)) {
            return false;
         } else if (!Objects2.areEqual(this.cacheWriteTokens, usage.cacheWriteTokens)) {
            return false;
         } else if (!Objects2.areEqual(this.reasoningTokens, usage.reasoningTokens)) {
            return false;
         } else if (!Objects2.areEqual(this.totalTokens, usage.totalTokens)) {
            return false;
         } else {
            return Objects2.areEqual(this.partial, usage.partial);
         }
      }
   }
}
