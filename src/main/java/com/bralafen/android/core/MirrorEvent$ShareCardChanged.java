/*
 * Event carrying one changed ShareCard, with its string form, hash and equality all taken from
 * that card.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class MirrorEvent$ShareCardChanged implements MirrorEvent {
   private final ShareCard card;

   public MirrorEvent$ShareCardChanged(ShareCard card) {
      this.card = card;
   }

   public final ShareCard getCard() {
      return this.card;
   }

   @Override
   public String toString() {
      return "ShareCardChanged(card=" + this.card + ")";
   }

   @Override
   public int hashCode() {
      // Calls hashCode on card directly, so a null card cannot be hashed. equals delegates to
      // Objects2.areEqual instead of calling card.equals.
      return this.card.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$ShareCardChanged)) {
            return false;
         }

         MirrorEvent$ShareCardChanged that = (MirrorEvent$ShareCardChanged)other;
         if (!Objects2.areEqual(this.card, that.card)) {
            return false;
         }
      }

      return true;
   }
}
