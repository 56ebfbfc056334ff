/*
 * Holds the text shown when a scanned pairing link fails its check: either the exception's message
 * or PairingQr's fallback. Equality and hashCode follow that message alone, so it must not be
 * null.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class PairingScan$Invalid implements PairingScan {
   private final String message;

   public PairingScan$Invalid(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PairingScan$Invalid) {
            PairingScan$Invalid invalid = (PairingScan$Invalid) other;
            if (this.message.equals(invalid.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return FormatKt.wrap("Invalid(message=", this.message, ")");
   }
}
