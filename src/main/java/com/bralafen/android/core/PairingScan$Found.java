/*
 * Holds a scanned link that passed the pairing check in PairingQr.decode. Two results are equal
 * when their links are equal, and hashCode uses the link's hash to match. The link must not be
 * null, since both methods call it directly.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class PairingScan$Found implements PairingScan {
   private final String link;

   public PairingScan$Found(String link) {
      this.link = link;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PairingScan$Found) {
            PairingScan$Found found = (PairingScan$Found) other;
            if (this.link.equals(found.link)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getLink() {
      return this.link;
   }

   @Override
   public final int hashCode() {
      return this.link.hashCode();
   }

   @Override
   public final String toString() {
      return FormatKt.wrap("Found(link=", this.link, ")");
   }
}
